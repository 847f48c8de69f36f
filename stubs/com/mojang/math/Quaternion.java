// Stand-in for Minecraft's Quaternion: a rotation.
package com.mojang.math;

public class Quaternion {
}
