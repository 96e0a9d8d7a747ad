// Stand-in of Forge's IModelCustom, a model read by AdvancedModelLoader.
package net.minecraftforge.client.model;

/**
 * Empty here, while Forge's interface declares renderAll, renderPart and related drawing methods.
 */
public interface IModelCustom {}
