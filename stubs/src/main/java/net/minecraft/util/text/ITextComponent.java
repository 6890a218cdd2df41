// Stand-in for Minecraft's net.minecraft.util.text.ITextComponent.
package net.minecraft.util.text;

public interface ITextComponent
{
  Style func_150256_b();

  ITextComponent func_150258_a(String text);

  String func_150260_c();
}
