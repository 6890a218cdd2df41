// Stand-in for Minecraft's net.minecraft.entity.Entity.
package net.minecraft.entity;

public abstract class Entity
{
  public float field_70177_z;
}
