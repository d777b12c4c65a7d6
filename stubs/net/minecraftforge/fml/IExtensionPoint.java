// Stand-in for Forge's IExtensionPoint.
package net.minecraftforge.fml;

public interface IExtensionPoint<T extends Record> {
}
