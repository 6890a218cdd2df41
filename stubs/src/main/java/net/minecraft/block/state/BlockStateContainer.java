// Stand-in for Minecraft's net.minecraft.block.state.BlockStateContainer: holds the state class.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
  public static class StateImplementation implements IBlockState
  {
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> properties;

    public StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> properties)
    {
      this.block = block;
      this.properties = properties;
    }

    @Override
    public Block func_177230_c() { return block; }

    @Override
    public Material func_185904_a() { return block.getMaterial(this); }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) properties.get(property); }

    @Override
    public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
    {
      // Takes any property or value; the game rejects ones the state lacks.
      Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(properties);
      changed.put(property, value);
      return new StateImplementation(block, changed);
    }

    @Override
    public Map<IProperty<?>, Comparable<?>> getProperties() { return properties; }
  }
}
