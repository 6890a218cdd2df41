// Stand-in for Minecraft's net.minecraft.util.text.TextComponentString: plain text with a style.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent
{
  private String text;
  private final Style style = new Style();

  public TextComponentString(String text) { this.text = text; }

  @Override
  public Style func_150256_b() { return style; }

  @Override
  public ITextComponent func_150258_a(String more)
  {
    text += more;
    return this;
  }

  @Override
  public String func_150260_c() { return text; }
}
