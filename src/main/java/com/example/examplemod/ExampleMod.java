/*
 * Keeps a light-level-15 LightBlock at head height for each player holding one of five listed
 * items, moving it with the player and removing it when the items are no longer held. Two maps
 * keyed by player UUID hold the light's position and level, and forceRemoveLight clears both
 * before any new light is placed. The class also registers the stalker entity type and its
 * attributes on the mod bus, defines that entity, and registers its client renderer.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * ExampleMod: registers the Stalker entity and provides an auto-removing
 * torchlight for players.
 */
@Mod(ExampleMod.MODID)
public class ExampleMod {

    public static final String MODID = "examplemod";

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * An entry exists only while that player's light is tracked, and it is always written and
     * removed together with the matching entry in lightLevels.
     */
    private static final Map<UUID, BlockPos> activeLightBlocks = new HashMap<>();
    /** The level each light in activeLightBlocks was placed in. */
    private static final Map<UUID, Level> lightLevels = new HashMap<>();

    /**
     * Registers ENTITIES and the attribute listener on the mod bus, and this instance on the Forge
     * bus so that onPlayerTick receives player ticks.
     */
    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITIES.register(modEventBus);
        modEventBus.addListener(this::entityAttributes);
        MinecraftForge.EVENT_BUS.register(this);
    }

    // --- Handle player ticks for torchlight ---
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs only off the client side and once per tick, at END, so both maps are only changed
        // from that side.
        if (event.side.isClient() || event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        Level world = player.m_9236_();
        UUID uuid = player.m_20148_();
        BlockPos currentPos = player.m_20183_().m_7494_(); // block at head height
        BlockPos lastPos = activeLightBlocks.get(uuid);

        if (isHoldingLight(player)) {
            // If player moved, remove old light and place new one
            if (lastPos == null || !lastPos.equals(currentPos) || lightLevels.get(uuid) != world) {
                forceRemoveLight(uuid); // ensure old light is gone
                // If the target fails the m_60795_ check, nothing is placed and the maps stay
                // empty, so placement is retried on the next tick.
                if (world.m_8055_(currentPos).m_60795_()) {
                    // Flag 3 notifies neighbours and sends the change to clients; 15 is written
                    // into the LightBlock property f_153657_.
                    world.m_7731_(currentPos, Blocks.f_152480_.m_49966_()
                            .m_61124_(LightBlock.f_153657_, 15), 3);
                    activeLightBlocks.put(uuid, currentPos);
                    lightLevels.put(uuid, world);
                }
            }
        } else if (lastPos != null) {
            // Dropped light → remove immediately
            forceRemoveLight(uuid);
        }
    }

    /**
     * Does nothing for an untracked UUID. The block is replaced with f_50016_ only if it is still
     * the light block, so anything placed there since is left untouched.
     */
    private void forceRemoveLight(UUID uuid) {
        BlockPos pos = activeLightBlocks.get(uuid);
        if (pos != null) {
            Level world = lightLevels.remove(uuid);
            if (world.m_8055_(pos).m_60713_(Blocks.f_152480_)) {
                world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
            activeLightBlocks.remove(uuid);
        }
    }

    private boolean isHoldingLight(Player player) {
        ItemStack main = player.m_21205_();
        ItemStack off = player.m_21206_();
        return isLightItem(main) || isLightItem(off);
    }

    /**
     * Matches by item only, so stack size and other stack data do not matter.
     */
    private boolean isLightItem(ItemStack stack) {
        return stack.m_150930_(Items.f_42000_) || stack.m_150930_(Items.f_42778_) || stack.m_150930_(Items.f_42053_)
                || stack.m_150930_(Items.f_42054_) || stack.m_150930_(Items.f_42448_);
    }

    // --- Register Stalker entity ---
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * Built from the nested StalkerEntity constructor in the monster category, with a 0.6 by 1.95
     * hitbox.
     */
    public static final RegistryObject<EntityType<StalkerEntity>> STALKER =
            ENTITIES.register("stalker",
                    () -> EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("stalker"));

    /**
     * Attaches the built attribute map to the stalker type; Forge needs this map before a living
     * entity of that type can spawn.
     */
    private void entityAttributes(EntityAttributeCreationEvent event) {
        event.put(STALKER.get(), StalkerEntity.createAttributes().m_22265_());
    }

    // --- Stalker entity class ---
    public static class StalkerEntity extends Monster {

        public StalkerEntity(EntityType<? extends Monster> type, Level level) {
            super(type, level);
        }

        @Override
        protected void m_8099_() {
            // The stalker's only goal, watching players up to 64 blocks away.
            this.f_21345_.m_25352_(1, new LookAtPlayerGoal(this, Player.class, 64.0F));
            // No movement goals → stays in place
        }

        public static AttributeSupplier.Builder createAttributes() {
            return Monster.m_33035_()
                    .m_22268_(Attributes.f_22276_, 20.0D)
                    .m_22268_(Attributes.f_22279_, 0.25D);
        }

        @Override
        public void m_8119_() {
            super.m_8119_();
            // A player within 8 blocks triggers m_146870_ on the first tick the player is that
            // close.
            if (!this.m_9236_().f_46443_) {
                Player player = this.m_9236_().m_45930_(this, 8.0D);
                if (player != null) {
                    this.m_146870_(); // vanish when player gets close
                }
            }
        }
    }

    // --- Stalker renderer ---
    @Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Draws the stalker with a humanoid model baked from layer f_171162_ and a 0.5 shadow
            // radius, returning the same texture for every entity.
            event.registerEntityRenderer(STALKER.get(), context ->
                    new HumanoidMobRenderer<StalkerEntity, HumanoidModel<StalkerEntity>>(
                            context,
                            new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)),
                            0.5F
                    ) {
                        @Override
                        public ResourceLocation m_5478_(StalkerEntity entity) {
                            return new ResourceLocation(ExampleMod.MODID, "textures/entity/stalker.png");
                        }
                    });
        }
    }
}
