// Example host: loads the mod as Forge does, then runs a short single-player session on the stand-in.
package net.minecraftforge.fml;

import com.example.examplemod.ExampleMod;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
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

    /** Loads the mod as Forge does: constructs it, registers its client event subscribers, then fires the mod bus's events. */
    public static void loadMod(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        IEventBus modBus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
        List<Path> files;
        try (var walk = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            files = walk.filter(f -> f.toString().endsWith(".class")).toList();
        }
        for (Path file : files) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            // Acts as a client: only subscribers listing Dist.CLIENT are registered, whereas Forge
            // takes those listing the side it runs on.
            if (subscriber != null && List.of(subscriber.value()).contains(net.minecraftforge.api.distmarker.Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(type);
            }
        }
        // Each mod-bus event is posted once here; Forge posts its registry event once for each
        // registry.
        modBus.post(new net.minecraftforge.registries.DeferredRegister.RegisterEvent());
        modBus.post(ATTRIBUTES);
        modBus.post(RENDERERS);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        loadMod(ExampleMod.class);
        var type = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.get(new net.minecraft.resources.ResourceLocation(ExampleMod.MODID, "stalker"));
        System.out.println("1 registration: examplemod:stalker " + type.category + " " + type.width + " x " + type.height + " " + ATTRIBUTES.attributes.get(type).values());

        // Chunk 0,0 with plants, and a dead bush under stone; a player holding a torch, and a Stalker 12 blocks away.
        var level = new net.minecraft.server.level.ServerLevel();
        var plants = List.of(new BlockPos(1, 64, 1), new BlockPos(2, 64, 2), new BlockPos(3, 64, 3), new BlockPos(3, 40, 3));
        var kinds = List.of(Blocks.f_50034_, Blocks.POPPY, Blocks.STONE, Blocks.f_50036_);
        for (int i = 0; i < 4; i++) level.m_7731_(plants.get(i), kinds.get(i).m_49966_(), 3);
        var before = plants.stream().map(level::m_8055_).toList();
        var player = new net.minecraft.world.entity.player.Player(level);
        player.setPos(8.5, 64, 8.5);
        player.mainHand = new net.minecraft.world.item.ItemStack("torch");
        var stalker = (net.minecraft.world.entity.monster.Monster) type.create(level);
        stalker.setPos(8.5, 64, 20.5);
        level.entities.addAll(List.of(player, stalker));
        var chunk = new net.minecraft.world.level.chunk.LevelChunk(new net.minecraft.world.level.ChunkPos(0, 0));
        level.chunks.add(chunk);
        FORGE_BUS.post(new net.minecraftforge.event.level.ChunkEvent.Load(chunk, level));

        BlockPos head = new BlockPos(8, 65, 8), next = new BlockPos(9, 65, 8);
        level.tick();
        String line = "2 torchlight: 8,65,8 " + level.m_8055_(head);
        player.setPos(9.5, 64, 8.5);
        level.tick();
        line += "; moved: 8,65,8 " + level.m_8055_(head) + ", 9,65,8 " + level.m_8055_(next);
        player.mainHand = net.minecraft.world.item.ItemStack.EMPTY;
        level.tick();
        System.out.println(line + "; put away: " + level.m_8055_(next));
        line = "3 stalker: goals " + stalker.goals + "; there with a player 12 blocks away: " + level.entities.contains(stalker);
        player.setPos(8.5, 64, 13.5);
        level.tick();
        System.out.println(line + ", 7: " + level.entities.contains(stalker));

        var renderer = RENDERERS.renderers.get(type).create(new net.minecraft.client.renderer.entity.EntityRendererProvider.Context());
        var texture = ((net.minecraft.client.renderer.entity.MobRenderer) renderer).m_5478_(stalker);
        System.out.println("4 renderer: " + renderer.getClass().getSuperclass().getSimpleName() + ", shadow " + renderer.shadowRadius + ", " + texture
                + ", found: " + (ExampleHost.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null));

        Minecraft mc = Minecraft.m_91087_();
        var options = mc.f_91066_;
        java.util.function.Supplier<List<?>> values = () -> List.of(options.m_231984_().m_231551_(), options.m_232001_().m_231551_(), options.m_232050_().m_231551_());
        line = "6 options (render, simulation, clouds): " + values.get();
        mc.f_91073_ = new Level(true);
        mc.f_91074_ = player;
        for (long time = 12990; time < 13010; time++) clientTick(time);
        System.out.println("5 night fog: 20 ticks into dusk: " + fog());
        clientTick(18000);
        System.out.println("  midnight: " + fog());
        System.out.println(line + " became " + values.get() + ", renderer updates: " + mc.f_91060_.updatesAsked);
        System.out.println("7 no plants: " + before + " became " + plants.stream().map(level::m_8055_).toList());
    }

    private static void clientTick(long time) {
        Minecraft.m_91087_().f_91073_.dayTime = time;
        FORGE_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        FORGE_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private static String fog() {
        var fog = new ViewportEvent.RenderFog(0, 192);
        var color = new ViewportEvent.ComputeFogColor(0.6f, 0.7f, 0.9f);
        boolean canceled = FORGE_BUS.post(fog);
        FORGE_BUS.post(color);
        return String.format("near %.2f far %.2f, cancelled %s, colour %.3f %.3f %.3f", fog.near, fog.far, canceled, color.getRed(), color.getGreen(), color.getBlue());
    }
}
