package com.lorlelio.guideposts;

import com.lorlelio.guideposts.proxy.CommonProxy;
import com.lorlelio.guideposts.util.Reference;
import com.lorlelio.guideposts.world.ModWorldGeneration;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(
  modid = Reference.MOD_ID,
  name = Reference.NAME,
  version = Reference.VERSION,
  acceptedMinecraftVersions = Reference.ACCEPTED_VERSIONS
)
public class Main
{

  public static ModWorldGeneration MyWorldGen;
  public static boolean isGerman;

  @Mod.Instance
  public static Main instance;
  
  /**
   * Forge picks the proxy class by side from the fully qualified names in Reference.
   */
  @SidedProxy(serverSide = Reference.COMMON_PROXY_CLASS, clientSide = Reference.CLIENT_PROXY_CLASS)
  public static CommonProxy proxy;

  @Mod.EventHandler
  public static void PreInit(FMLPreInitializationEvent event)
  {
    MyWorldGen = new ModWorldGeneration();
    // The weight orders this generator against other registered generators.
    GameRegistry.registerWorldGenerator(MyWorldGen, 3);
    // Read once at pre-init from the client's current language, so switching language later leaves
    // this flag unchanged until restart. A dedicated server has no client, and the flag stays false.
    if (FMLCommonHandler.instance().getSide().isClient())
    {
      isGerman = "de_de".equals(Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a());
    }
  }

  @Mod.EventHandler
  public static void init(FMLInitializationEvent event)
  {
  }

  @Mod.EventHandler
  public static void Postinit(FMLPostInitializationEvent event)
  {
  }
}
