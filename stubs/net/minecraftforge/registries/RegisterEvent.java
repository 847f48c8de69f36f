// Stand-in for Forge's RegisterEvent: posted on the mod bus once for each registry.
package net.minecraftforge.registries;

/**
 * Holds only the registry, unlike Forge's event, which also has register methods.
 */
public record RegisterEvent(ForgeRegistry<?> registry) {
}
