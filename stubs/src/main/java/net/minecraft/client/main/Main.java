// Stand-in for the game's start, net.minecraft.client.main.Main: does the host's part for the mods
// in the given jars (or class folders), opens a world and runs typed commands in it.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.village.Village;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.lwjgl.input.Keyboard;

public class Main
{
  private static final Random random = new Random();
  public static World world;
  private static EntityPlayerMP player;

  /** Arguments: [--lang CODE] MODJAR... */
  public static void main(String[] args) throws Exception
  {
    // The game's main starts the client and its window. This one loads the mods, opens a world and
    // runs one command per input line until input ends.
    load(args);
    openWorld();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line; (line = in.readLine()) != null; )
    {
      execute(line);
    }
  }

  /** Sets the client language and loads each mod of the given jars or class folders. */
  public static void load(String[] args) throws Exception
  {
    String lang = "en_us";
    List<File> files = new ArrayList<>();
    for (int i = 0; i < args.length; i++)
    {
      if (args[i].equals("--lang"))
      {
        lang = args[++i];
      }
      else
      {
        files.add(new File(args[i]));
      }
    }
    new Minecraft(lang);
    Blocks.field_150350_a.func_176223_P(); // fills Block.REGISTRY with the vanilla blocks for 'fill'
    for (File file : files)
    {
      ClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Main.class.getClassLoader());
      Thread.currentThread().setContextClassLoader(loader);
      List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
      for (String name : classNames(file))
      {
        Class<?> c = Class.forName(name, false, loader);
        if (c.isAnnotationPresent(Mod.class)) mods.add(c);
        if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
      }
      for (Class<?> c : mods)
      {
        loadMod(c, subscribers, loader, lang);
      }
    }
    IForgeRegistryEntry.Impl.activeModId = "minecraft";
  }

  private static void loadMod(Class<?> c, List<Class<?>> subscribers, ClassLoader loader, String lang) throws Exception
  {
    String modid = c.getAnnotation(Mod.class).modid();
    IForgeRegistryEntry.Impl.activeModId = modid;
    Object instance = c.newInstance();
    for (Field f : c.getDeclaredFields())
    {
      if (f.isAnnotationPresent(Mod.Instance.class)) f.set(instance, instance);
      if (f.isAnnotationPresent(SidedProxy.class))
      {
        // Always the client-side class here; FML picks the class by the side it runs on.
        f.set(instance, Class.forName(f.getAnnotation(SidedProxy.class).clientSide(), true, loader).newInstance());
      }
    }
    handle(c, instance, new FMLPreInitializationEvent());
    post(subscribers, new RegistryEvent.Register<>(registry("block", Block.REGISTRY)), Block.class);
    post(subscribers, new RegistryEvent.Register<>(registry("item", Item.REGISTRY)), Item.class);
    post(subscribers, new ModelRegistryEvent(), null);
    handle(c, instance, new FMLInitializationEvent());
    handle(c, instance, new FMLPostInitializationEvent());
    for (String code : new String[] { "en_us", lang })
    {
      try (InputStream in = loader.getResourceAsStream("assets/" + modid + "/lang/" + code + ".lang"))
      {
        if (in != null) I18n.load(in);
      }
    }
  }

  private static List<String> classNames(File file) throws IOException
  {
    List<String> names = new ArrayList<>();
    if (file.isDirectory())
    {
      try (Stream<Path> paths = Files.walk(file.toPath()))
      {
        paths.forEach(p -> names.add(file.toPath().relativize(p).toString().replace(File.separatorChar, '/')));
      }
    }
    else
    {
      try (JarFile jar = new JarFile(file))
      {
        jar.stream().map(JarEntry::getName).forEach(names::add);
      }
    }
    names.removeIf(n -> !n.endsWith(".class"));
    names.replaceAll(n -> n.substring(0, n.length() - 6).replace('/', '.'));
    return names;
  }

  private static void handle(Class<?> c, Object instance, Object event) throws Exception
  {
    for (Method m : c.getDeclaredMethods())
    {
      if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
      {
        m.invoke(instance, event);
      }
    }
  }

  /** Calls the static subscriber methods whose parameter fits the event (and its registry type). */
  private static void post(List<Class<?>> subscribers, Object event, Type registryType) throws Exception
  {
    for (Class<?> c : subscribers)
    {
      for (Method m : c.getDeclaredMethods())
      {
        if (!m.isAnnotationPresent(SubscribeEvent.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
        Type type = m.getGenericParameterTypes()[0];
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] != registryType) continue;
        m.invoke(null, event);
      }
    }
  }

  private static <T extends IForgeRegistryEntry<T>> IForgeRegistry<T> registry(String kind, Map<String, T> map)
  {
    return value -> {
      map.put(value.getRegistryName().toString(), value);
      String tab = value instanceof Item ? " tab " + ((Item) value).getCreativeTab().getTabLabel() : "";
      System.out.println("registered " + kind + " " + value.getRegistryName() + tab);
    };
  }

  /** A new world, seed 0, with a survival player holding nothing, yaw 0. */
  public static void openWorld()
  {
    world = new World(0L);
    player = new EntityPlayerMP();
    player.name = Minecraft.func_71410_x().func_110432_I().func_111285_a();
    Keyboard.pressed.clear();
  }

  /** Runs one typed command; a bad one prints an error. */
  public static void execute(String line)
  {
    System.out.println("> " + line);
    String[] a = line.trim().split("\\s+");
    try
    {
      switch (a[0])
      {
        case "":
          break;
        case "fill":
          IBlockState state = block(a[7]).func_176223_P();
          int x1 = i(a[1]), y1 = i(a[2]), z1 = i(a[3]), x2 = i(a[4]), y2 = i(a[5]), z2 = i(a[6]);
          for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
            for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
              for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++)
                world.func_180501_a(new BlockPos(x, y, z), state, 3);
          break;
        case "biome":
          String name = String.join(" ", Arrays.copyOfRange(a, 5, Math.max(5, a.length)));
          if (name.isEmpty()) throw new IllegalArgumentException("biome name missing");
          world.setBiome(i(a[1]), i(a[2]), i(a[3]), i(a[4]), Biome.get(name));
          break;
        case "village":
          world.field_72982_D.villages.add(new Village(pos(a)));
          break;
        case "structure":
          world.addStructure(a[1], new BlockPos(i(a[2]), 64, i(a[3])));
          break;
        case "gen":
          world.markChunkGenerated(i(a[1]), i(a[2]));
          // The game passes its chunk generator and provider here; the mod's generators get null
          // instead.
          GameRegistry.generateWorld(i(a[1]), i(a[2]), world, null, null);
          System.out.println("generated " + i(a[1]) + " " + i(a[2]));
          break;
        case "give":
          Item item = Item.REGISTRY.get(registryName(a[1]));
          if (item == null) throw new IllegalArgumentException("unknown item " + a[1]);
          player.mainHand = i(a[2]) == 0 ? ItemStack.EMPTY : new ItemStack(item, i(a[2]));
          break;
        case "gamemode":
          if (!a[1].matches("creative|survival")) throw new IllegalArgumentException("creative or survival");
          player.creative = a[1].equals("creative");
          break;
        case "yaw":
          player.field_70177_z = Float.parseFloat(a[1]);
          break;
        case "key":
          if (!a[1].equals("ctrl") || !a[2].matches("down|up")) throw new IllegalArgumentException("key ctrl down|up");
          if (a[2].equals("down")) Keyboard.pressed.add(Keyboard.KEY_LCONTROL); else Keyboard.pressed.remove(Keyboard.KEY_LCONTROL);
          break;
        case "use":
          use(pos(a), EnumFacing.valueOf(a[4].toUpperCase(Locale.ROOT)));
          break;
        case "look":
          look(pos(a));
          break;
        case "break":
          IBlockState broken = world.func_180495_p(pos(a));
          // Prints the dropped item whatever tool is held. The game drops only when the player can
          // harvest the block, and a block may drop none or several.
          Item drop = broken.func_177230_c().func_180660_a(broken, random, 0);
          if (!player.creative && drop != null) System.out.println("drops " + drop.getRegistryName());
          world.func_180501_a(pos(a), Blocks.field_150350_a.func_176223_P(), 3);
          break;
        case "pick":
          IBlockState picked = world.func_180495_p(pos(a));
          ItemStack pick = picked.func_177230_c().func_185473_a(world, pos(a), picked);
          System.out.println("pick " + (pick.isEmpty() ? "nothing" : pick.getItem().getRegistryName()));
          break;
        case "reload":
          world.getPerWorldStorage().func_75744_a();
          world.getPerWorldStorage().unloadAll();
          break;
        default:
          throw new IllegalArgumentException("unknown command " + a[0]);
      }
    }
    catch (RuntimeException e)
    {
      System.out.println("error: " + e);
    }
  }

  private static int i(String number) { return Integer.parseInt(number); }

  private static BlockPos pos(String[] a) { return new BlockPos(i(a[1]), i(a[2]), i(a[3])); }

  /** A registry name; "minecraft:" may be left out. */
  private static String registryName(String name) { return name.contains(":") ? name : "minecraft:" + name; }

  private static Block block(String name)
  {
    Block block = Block.REGISTRY.get(registryName(name));
    if (block == null) throw new IllegalArgumentException("unknown block " + name);
    return block;
  }

  private static String stack(ItemStack stack)
  {
    return stack.isEmpty() ? "empty" : stack.getItem().getRegistryName() + " x" + stack.getCount();
  }

  /** A right-click as the game does it: the block first, then the main-hand item. */
  private static void use(BlockPos pos, EnumFacing facing)
  {
    CriteriaTriggers.field_193137_x.lastPos = null;
    IBlockState state = world.func_180495_p(pos);
    ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
    String result;
    // Unlike the game, the block is activated even when the player sneaks holding an item, the
    // item gets no first-use call, and creative mode does not restore the stack's count after the
    // item's use.
    if (state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, facing, 0.5F, 0.5F, 0.5F))
    {
      result = "activated";
    }
    else if (held.isEmpty())
    {
      result = "PASS";
    }
    else
    {
      result = held.getItem().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, facing, 0.5F, 0.5F, 0.5F).toString();
    }
    System.out.println("result " + result);
    System.out.println("hand " + stack(player.func_184586_b(EnumHand.MAIN_HAND)));
    if (CriteriaTriggers.field_193137_x.lastPos != null)
    {
      System.out.println("trigger placed_block " + CriteriaTriggers.field_193137_x.lastPos);
    }
  }

  private static void look(BlockPos pos)
  {
    IBlockState state = world.func_180495_p(pos);
    StringBuilder text = new StringBuilder("block " + state.func_177230_c().getRegistryName());
    for (Map.Entry<IProperty<?>, Comparable<?>> p : state.getProperties().entrySet())
    {
      text.append(" ").append(p.getKey().getName()).append("=").append(p.getValue().toString().toLowerCase(Locale.ROOT));
    }
    System.out.println(text + " " + state.func_177230_c().describe());
    TileEntity tile = world.func_175625_s(pos);
    if (tile instanceof TileEntitySign)
    {
      for (int line = 0; line < 4; line++)
      {
        ITextComponent component = ((TileEntitySign) tile).field_145915_a[line];
        TextFormatting color = component.func_150256_b().func_150215_a();
        System.out.println("line " + (line + 1) + " [" + (color == null ? "none" : color.getFriendlyName()) + "] "
            + component.func_150260_c());
      }
    }
  }
}
