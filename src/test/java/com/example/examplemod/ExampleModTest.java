package com.example.examplemod;

import static net.minecraftforge.fml.ExampleHost.FORGE_BUS;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import net.minecraft.client.CloudStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.fml.ExampleHost;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExampleModTest {

    /**
     * These are compared by record equality on block and property map, so LIGHT matches only a
     * light block whose one property is level 15.
     */
    static final BlockState AIR = Blocks.f_50016_.m_49966_(), LIGHT = Blocks.f_152480_.m_49966_().m_61124_("level", 15), STONE = Blocks.STONE.m_49966_(),
            GRASS = Blocks.f_50034_.m_49966_();
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);
    /**
     * The player's feet floor to block 0,64,0, so head is the block above them; next is the same
     * block one step east.
     */
    final BlockPos head = new BlockPos(0, 65, 0), next = new BlockPos(1, 65, 0);

    /**
     * The bus is static and keeps every listener it registers, so a second load would construct
     * the mod and add its subscribers again.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ExampleHost.loadMod(ExampleMod.class);
    }

    ExampleModTest() {
        player.setPos(0.5, 64, 0.5);
        level.entities.add(player);
    }

    @Test
    void registersTheStalkerWithItsAttributes() {
        var type = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("examplemod", "stalker"));
        assertEquals(List.of(MobCategory.MONSTER, 0.6f, 1.95f), List.of(type.category, type.width, type.height));
        assertEquals(Map.of("max_health", 20.0, "movement_speed", 0.25), ExampleHost.ATTRIBUTES.attributes.get(type).values());
    }

    @Test
    void torchlightFollowsThePlayerAndGoes() {
        player.offHand = new ItemStack("lava_bucket");
        level.tick();
        assertEquals(LIGHT, level.m_8055_(head));
        player.setPos(1.5, 64, 0.5);
        level.tick();
        // One move east clears the old light and lights next within the same tick.
        assertEquals(List.of(AIR, LIGHT), List.of(level.m_8055_(head), level.m_8055_(next)));
        player.offHand = ItemStack.EMPTY;
        level.tick();
        assertEquals(AIR, level.m_8055_(next));
        // Through a portal, the light goes from the old level.
        player.mainHand = new ItemStack("torch");
        level.tick();
        // The new level is never ticked; the player's own tick posts its server events with
        // player.level already pointing there.
        var nether = new ServerLevel();
        player.level = nether;
        player.m_8119_();
        assertEquals(List.of(AIR, LIGHT), List.of(level.m_8055_(next), nether.m_8055_(next)));
    }

    @Test
    void torchlightIgnoresStartAndClientTicksWaitsForAirAndLeavesAReplacedLight() {
        player.mainHand = new ItemStack("glowstone");
        // A server START tick and a client END tick must both leave head as air.
        FORGE_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.LogicalSide.SERVER, Phase.START, player));
        FORGE_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.LogicalSide.CLIENT, Phase.END, player));
        assertEquals(AIR, level.m_8055_(head));
        level.m_7731_(head, STONE, 3);
        level.tick();
        level.m_7731_(head, AIR, 3);
        level.tick();
        assertEquals(LIGHT, level.m_8055_(head));
        // A block that replaced the light is left alone when the player moves; only next gets a
        // light.
        level.m_7731_(head, STONE, 3);
        player.setPos(1.5, 64, 0.5);
        level.tick();
        assertEquals(List.of(STONE, LIGHT), List.of(level.m_8055_(head), level.m_8055_(next)));
    }

    @Test
    void stalkerOnlyLooksAtPlayersAndVanishesWithinEightBlocksOnTheServer() {
        var stalker = ExampleMod.STALKER.get().create(level);
        assertEquals("{LookAtPlayerGoal range 64.0=1}", stalker.goals.toString());
        // At z 9.5 the stalker is 9 blocks from the player (squared 81), beyond eight, so it
        // stays; at 7.5 it is 7 away and is gone after the tick.
        stalker.setPos(0.5, 64, 9.5);
        level.entities.add(stalker);
        level.tick();
        assertTrue(level.entities.contains(stalker));
        stalker.setPos(0.5, 64, 7.5);
        level.tick();
        assertFalse(level.entities.contains(stalker));
        // Both entities sit at 0,0,0 on the client, distance 0, yet the stalker must stay because
        // this level is client-side.
        Level client = new Level(true);
        var onClient = ExampleMod.STALKER.get().create(client);
        client.entities.addAll(List.of(new Player(client), onClient));
        onClient.m_8119_();
        assertTrue(client.entities.contains(onClient));
    }

    @Test
    void rendererIsHumanoidWithTheStalkerTexture() {
        var renderer = ExampleHost.RENDERERS.renderers.get(ExampleMod.STALKER.get()).create(new EntityRendererProvider.Context());
        var texture = ((HumanoidMobRenderer<ExampleMod.StalkerEntity, ?>) renderer).m_5478_(null);
        assertEquals(List.of(0.5f, "examplemod:textures/entity/stalker.png"), List.of(renderer.shadowRadius, texture.toString()));
        assertNotNull(getClass().getResource("/assets/examplemod/" + texture.path()));
    }

    @Test
    void nightFogDarkensGraduallySnapsOnTimeJumpsAndNeedsALevel() {
        Minecraft.m_91087_().f_91073_ = new Level(true);
        Minecraft.m_91087_().f_91074_ = player;
        // There are 24000 ticks per day, so the offsets below are times of day on day 1000.
        long day = 24000L * 1000;
        assertFog(day + 12999, 1.5f, 115.2f, 0.5f);
        // One tick in, each value has gone 0.15% of the way to night: 1.5 minus 0.15% of 1.2 is
        // 1.4982, and 115.2 minus 0.15% of 86.4 is 115.0704.
        assertFog(day + 13000, 1.4982f, 115.0704f, 0.49925f);
        // A 21-tick jump snaps straight to full night.
        assertFog(day + 13021, 0.3f, 28.8f, 0);
        // Jumping on to 23001 snaps back to day values; stepping back one tick to 23000 gives full
        // night again.
        assertFog(day + 23001, 1.5f, 115.2f, 0.5f);
        assertFog(day + 23000, 0.3f, 28.8f, 0);
        Minecraft.m_91087_().f_91073_ = null;
        assertFalse(FORGE_BUS.post(new ViewportEvent.RenderFog(0, 192)));
    }

    /**
     * Posts one END client tick at the given time, then fresh fog and colour events. The fog event
     * must come back cancelled, since Forge applies the new distances only then. All three values
     * must match within 1e-4.
     */
    private void assertFog(long time, float near, float far, float red) {
        Minecraft.m_91087_().f_91073_.dayTime = time;
        FORGE_BUS.post(new TickEvent.ClientTickEvent(Phase.END));
        var fog = new ViewportEvent.RenderFog(0, 192);
        var color = new ViewportEvent.ComputeFogColor(0.5f, 0.5f, 0.5f);
        assertTrue(FORGE_BUS.post(fog));
        FORGE_BUS.post(color);
        assertArrayEquals(new float[] {near, far, red}, new float[] {fog.near, fog.far, color.getRed()}, 1e-4f);
    }

    @Test
    void optionsAreForcedAtTickStartAndTheRendererAskedOnce() {
        var mc = Minecraft.m_91087_();
        var options = mc.f_91066_;
        // Render distance is set to 12 first, so the result does not depend on options left over
        // from other tests.
        options.m_231984_().m_231514_(12);
        int updates = mc.f_91060_.updatesAsked;
        FORGE_BUS.post(new TickEvent.ClientTickEvent(Phase.END));
        assertEquals(12, options.m_231984_().m_231551_());
        FORGE_BUS.post(new TickEvent.ClientTickEvent(Phase.START));
        FORGE_BUS.post(new TickEvent.ClientTickEvent(Phase.START));
        // Two START ticks force 8, 8 and clouds off, but the renderer is asked for only one
        // update, and the END tick asks for none.
        assertEquals(List.of(8, 8, CloudStatus.OFF, updates + 1),
                List.of(options.m_231984_().m_231551_(), options.m_232001_().m_231551_(), options.m_232050_().m_231551_(), mc.f_91060_.updatesAsked));
    }

    @Test
    void noPlantsClearsEachPlantKindNearTheSurfaceOnTheNextTick() {
        var plants = List.of(Blocks.f_50034_, Blocks.f_50359_, Blocks.f_50035_, Blocks.f_50360_, Blocks.f_50036_, Blocks.POPPY);
        for (int i = 0; i < 6; i++) level.m_7731_(new BlockPos(16 + i, 64, 16), plants.get(i).m_49966_(), 3);
        // Stone at 20 under grass: the surface is 22, so the band is y 16 to 25.
        var column = List.of(new BlockPos(31, 15, 31), new BlockPos(31, 16, 31), new BlockPos(31, 20, 31), new BlockPos(31, 21, 31));
        // Grass at 15 lies below the band and stone is not a plant, so both stay.
        for (int i = 0; i < 4; i++) level.m_7731_(column.get(i), i == 2 ? STONE : GRASS, 3);
        loadChunk(level);
        level.tick();
        for (int i = 0; i < 6; i++) assertEquals(AIR, level.m_8055_(new BlockPos(16 + i, 64, 16)));
        assertEquals(List.of(GRASS, AIR, STONE, AIR), column.stream().map(level::m_8055_).toList());
    }

    @Test
    void noPlantsSkipsChunksGoneByTheNextTickAndClientLevels() {
        Level client = new Level(true);
        BlockPos spot = new BlockPos(16, 64, 16);
        for (Level each : List.of(level, client)) each.m_7731_(spot, GRASS, 3);
        // Clearing the list unloads the server chunk before the tick, so its grass stays; the
        // client chunk stays loaded but is skipped because its level is client-side.
        loadChunk(level);
        level.chunks.clear();
        loadChunk(client);
        level.tick();
        assertEquals(List.of(GRASS, GRASS), List.of(level.m_8055_(spot), client.m_8055_(spot)));
    }

    private static void loadChunk(Level level) {
        // The chunk is added to the list before the load event, so the level reports it loaded
        // while the event is handled.
        var chunk = new LevelChunk(new ChunkPos(1, 1));
        level.chunks.add(chunk);
        FORGE_BUS.post(new ChunkEvent.Load(chunk, level));
    }
}
