// Stand-in for Minecraft's network connection; it carries nothing here.
package net.minecraft.network;

public class Connection {
}
