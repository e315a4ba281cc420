// Example host: plays Forge's part in loading the mod, then runs a short single-player session on the stand-in.
package net.minecraftforge.fml;

import com.example.examplemod.ExampleMod;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class ExampleHost {

    public static final IEventBus FORGE_BUS = net.minecraftforge.common.MinecraftForge.EVENT_BUS;
    public static final EntityAttributeCreationEvent ATTRIBUTES = new EntityAttributeCreationEvent();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    /**
     * Loads the mod as Forge does: constructs its @Mod class, registers each of its classes that carries
     * Mod.EventBusSubscriber for the client on the bus that it names, then fires registration, attributes and
     * renderers on the mod bus.
     */
    public static void loadMod(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root.resolve(modClass.getPackageName().replace('.', '/'))).filter(f -> f.toString().endsWith(".class")).toList()) {
            classes.add(Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", "")));
        }
        IEventBus modBus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(net.minecraftforge.api.distmarker.Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(type);
            }
        }
        modBus.post(new net.minecraftforge.registries.DeferredRegister.RegisterEvent());
        modBus.post(ATTRIBUTES);
        modBus.post(RENDERERS);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        loadMod(ExampleMod.class);
        EntityType<?> type = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation(ExampleMod.MODID, "stalker"));
        System.out.println("1 registration: examplemod:stalker is a " + type.category() + " of " + type.width() + " x " + type.height() + ", attributes "
                + ATTRIBUTES.attributes.get(type).values());

        // Chunk 0,0: stone at y 63, plants on it and a dead bush deep below; a player with a torch, a Stalker 12 blocks away.
        ServerLevel level = new ServerLevel();
        for (int i = 0; i < 256; i++) level.m_7731_(new BlockPos(i % 16, 63, i / 16), Blocks.STONE.m_49966_(), 3);
        BlockPos[] plants = {new BlockPos(1, 64, 1), new BlockPos(2, 64, 2), new BlockPos(3, 64, 3), new BlockPos(4, 40, 4)};
        level.m_7731_(plants[0], Blocks.f_50034_.m_49966_(), 3);
        level.m_7731_(plants[1], Blocks.POPPY.m_49966_(), 3);
        level.m_7731_(plants[2], Blocks.f_50359_.m_49966_(), 3);
        level.m_7731_(plants[3], Blocks.f_50036_.m_49966_(), 3);
        String before = List.of(plants).stream().map(p -> level.m_8055_(p) + " at " + p).toList().toString();
        Player player = new Player(level);
        player.setPos(8.5, 64, 8.5);
        player.mainHand = new ItemStack("torch");
        Monster stalker = (Monster) type.create(level);
        stalker.setPos(8.5, 64, 20.5);
        level.entities.addAll(List.of(player, stalker));
        LevelChunk chunk = new LevelChunk(new ChunkPos(0, 0));
        level.chunks.add(chunk);
        FORGE_BUS.post(new net.minecraftforge.event.level.ChunkEvent.Load(chunk, level));

        level.tick();
        BlockPos head = new BlockPos(8, 65, 8), next = new BlockPos(9, 65, 8);
        System.out.println("2 torchlight: with a torch at 8,64,8, 8,65,8 is " + level.m_8055_(head));
        player.setPos(9.5, 64, 8.5);
        level.tick();
        System.out.println("  moved to 9,64,8: 8,65,8 is " + level.m_8055_(head) + ", 9,65,8 is " + level.m_8055_(next));
        player.mainHand = ItemStack.EMPTY;
        level.tick();
        System.out.println("  torch put away: 9,65,8 is " + level.m_8055_(next));
        System.out.println("3 stalker: goal priorities " + stalker.goals + "; player 12 blocks away, still there: " + level.entities.contains(stalker));
        player.setPos(8.5, 64, 13.5);
        level.tick();
        System.out.println("  player 7 blocks away, still there: " + level.entities.contains(stalker));

        MobRenderer renderer = RENDERERS.renderers.get(type).create(new EntityRendererProvider.Context());
        ResourceLocation texture = renderer.m_5478_(stalker);
        System.out.println("4 renderer: " + renderer.getClass().getSuperclass().getSimpleName() + ", shadow " + renderer.shadowRadius + ", texture " + texture
                + ", in the mod's resources: " + (ExampleHost.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null));

        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new Level(true);
        mc.f_91074_ = player;
        String options = "6 options (render distance, simulation distance, clouds): " + options(mc);
        level.dayTime = 12990;
        for (int i = 0; i < 20; i++) {
            level.tick();
            clientTick(level);
        }
        System.out.println("5 night fog: 20 ticks across dusk: " + fog());
        level.dayTime = 18000;
        clientTick(level);
        System.out.println("  time set to midnight: " + fog());
        level.dayTime = 1000;
        clientTick(level);
        System.out.println("  time set to day: " + fog());
        System.out.println(options + " became " + options(mc) + ", level renderer updates asked: " + mc.f_91060_.updatesAsked);
        System.out.println("7 no plants: before chunk 0,0 loaded " + before + ", a tick after " + List.of(plants).stream().map(level::m_8055_).toList());
    }

    /** One client tick: the client level takes the server's time, then START and END are posted. */
    private static void clientTick(Level serverLevel) {
        Minecraft.m_91087_().f_91073_.dayTime = serverLevel.dayTime;
        FORGE_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        FORGE_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** A frame's fog events, from the host's near 0, far 192 and colour 0.6, 0.7, 0.9. */
    private static String fog() {
        ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(0, 192);
        boolean canceled = FORGE_BUS.post(fog);
        ViewportEvent.ComputeFogColor color = new ViewportEvent.ComputeFogColor(0.6f, 0.7f, 0.9f);
        FORGE_BUS.post(color);
        return String.format("near %.2f far %.2f, cancelled %s, colour %.3f %.3f %.3f", fog.near, fog.far, canceled, color.getRed(), color.getGreen(), color.getBlue());
    }

    private static String options(Minecraft mc) {
        return mc.f_91066_.m_231984_().m_231551_() + ", " + mc.f_91066_.m_232001_().m_231551_() + ", " + mc.f_91066_.m_232050_().m_231551_();
    }
}
