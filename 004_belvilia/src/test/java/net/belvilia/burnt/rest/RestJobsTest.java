/*
 * Runs the mod's item, mob, wind, config, compat and client behaviour through one shared server
 * level that the host starts with the client side present, and asserts what ends up in the world.
 * Before each test, area() moves the origin to fresh ground, sets clear weather and lays a stone
 * floor, so each test builds only on its own patch. Helpers spawn unconnected players, put a
 * client level in place, set blocks with neighbour updates and click items onto blocks the way a
 * player's game mode does. Shared state is the static level, the area counter, the config
 * singleton, the mob-griefing rule and a static fog intensity. Tests that change any of these put
 * them back in finally blocks, and restoreTime resets both clocks once every test has run. Each
 * host.tick advances the whole server, so every entity and block in the level takes part.
 */
package net.belvilia.burnt.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.UUID;
import net.belvilia.burnt.block.VerticalSlabBlock;
import net.belvilia.burnt.block.VerticalSlabType;
import net.belvilia.burnt.entity.FireballEntity;
import net.belvilia.burnt.init.BurntModEnchantments;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.phys.BlockHitResult;
import java.util.function.Supplier;
import com.mojang.blaze3d.systems.RenderSystem;
import net.belvilia.burnt.procedures.SmokeFogProcedure;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.windcharge.WindCharge;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.belvilia.burnt.util.GlobalMappingsPacks;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.packs.repository.BuiltInPackSource;
import net.minecraft.server.packs.repository.ServerPacksSource;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.crafting.RecipeManager;
import dev.ftb.mods.ftbchunks.api.FTBChunksAPI;
import dev.ftb.mods.ftblibrary.math.ChunkDimPos;
import net.belvilia.burnt.ai.FleeFireGoal;
import net.belvilia.burnt.ai.GolemExtinguishGoal;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModEntities;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.network.BurntModVariables;
import com.mojang.blaze3d.vertex.ByteBufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.mixins.accessor.ParticleAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.CampfireSmokeParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.host.Host;
import weather2.weathersystem.storm.StormObject;
import weather2.weathersystem.storm.TornadoHelper;
import weather2.weathersystem.wind.WindManager;

/** The rest of burnt's jobs (items, mobs, wind, mixins, compat, client) through the mod as the host starts it. */
class RestJobsTest {
    /**
     * Started once for the class with the client distribution, so client classes such as
     * Minecraft, the particle engine and FogRenderer can be used next to the server; every test
     * shares this host.
     */
    static final Host host = Host.start(Dist.CLIENT);
    /**
     * The one level every test builds in; blocks a test leaves behind stay there, so tests either
     * clear what they placed or rely on being spaced far from the next test's area.
     */
    static final ServerLevel level = host.level();
    /**
     * Count of areas handed out so far; area() increments it before use, so the first test runs at
     * x = 5200 and the second at x = 5400.
     */
    static int areas;
    /**
     * Read when the class loads, before any test ticks, so restoreTime can wind the game clock
     * back to exactly this value.
     */
    static final long startTime = level.getGameTime();
    static final long startDay = level.getDayTime();
    /**
     * Corner of the current test's area. area() sets it again before every test, so a test must
     * not keep positions from an earlier one.
     */
    BlockPos origin;

    /** Leaves the clock where it was found: other classes' time-keyed steps (wind, haze every 25 ticks) stay where they expect them. */
    @AfterAll
    static void restoreTime() {
        // Game time and day time are separate clocks on the level, so each is put back on its own.
        level.setGameTime(startTime);
        level.setDayTime(startDay);
    }

    /**
     * Gives each test its own patch: the origin moves 200 blocks east per test, so the third test
     * runs at (5600, 64, 5000), and the 25 by 25 floors of neighbouring tests are far apart.
     */
    @BeforeEach
    void area() {
        // The pre-increment means no two tests ever share an origin, even when a test fails
        // partway.
        origin = new BlockPos(5000 + 200 * ++areas, 64, 5000);
        // A clear spell for the whole test: rain, which comes when a spell runs out, puts fire out.
        level.setWeatherParameters(24000, 0, false, false);
        // The floor sits one block below the origin (y = 63) and runs from -12 to 12 on both axes,
        // so anything placed at origin height within 12 blocks stands on stone; tests that build
        // further out lay their own support block first.
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++)
                level.setBlockAndUpdate(origin.offset(x, -1, z), Blocks.STONE.defaultBlockState());
    }

    /**
     * Builds a player that is not joined through the player list, puts it at the centre of the
     * given block facing yRot (0 faces south, towards +Z) and adds it to the level, so it ticks
     * with host.tick and can use items. Callers discard it when done.
     */
    ServerPlayer player(BlockPos at, float yRot) {
        // A profile of its own: what the mod keeps per player (haze and fog) stays off the client user's.
        ServerPlayer player = new ServerPlayer(host.server(), level, new GameProfile(UUID.randomUUID(), "Tester"),
                ClientInformation.createDefault());
        // The 0.5 offsets stand the player in the middle of the block, so its reach and facing
        // line up with the block grid that the tests lay out.
        player.moveTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, yRot, 0.0F);
        // Without this the player would not be in the level's entity list and item use, spray and
        // drops around it would have no owner in the world.
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Returns the client, first giving it a ClientLevel when it has none; later calls reuse
     * whichever level is already set. The particle engine and the renderers below need a client
     * level to build particles and entities against.
     */
    static Minecraft clientInWorld() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null)
            mc.setLevel(new ClientLevel());
        return mc;
    }

    /**
     * setBlockAndUpdate sends neighbour updates, which is what lets the mod react to a placement
     * within the same call (vanilla fire turning into burnt fire, a detector dropping off).
     */
    void set(BlockPos pos, BlockState state) {
        level.setBlockAndUpdate(pos, state);
    }

    /**
     * True only for grass flames; wood fire, firestarter and vanilla fire all give false here, so
     * tests about those check the block directly.
     */
    boolean fire(BlockPos pos) {
        return level.getBlockState(pos).is(BurntModBlocks.GRASS_FLAMES);
    }

    @Test
    void extinguisherPutsOutFireInItsSpray() {
        // A stone wall 4 blocks south of a player looking south; flames at its foot and far to the side.
        for (int x = -2; x <= 2; x++)
            for (int y = 0; y <= 3; y++)
                set(origin.offset(x, y, 4), Blocks.STONE.defaultBlockState());
        // Directly ahead of a south-facing player at the origin and against the wall at z + 4,
        // where the spray lands.
        BlockPos near = origin.offset(0, 0, 3);
        // Ten blocks east of the player's line of spray, with the same distance south, so only the
        // sideways distance differs from the near fire.
        BlockPos far = origin.offset(10, 0, 3);
        // Wood fire, each against a block, which does not go out at random within the test's ticks.
        set(far.south(), Blocks.STONE.defaultBlockState());
        set(near, BurntModBlocks.WOOD_FIRE.defaultBlockState());
        set(far, BurntModBlocks.WOOD_FIRE.defaultBlockState());
        ServerPlayer player = player(origin, 0.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BurntModItems.EXTINGUISHER));
        // Starting the use turns the per-player extinguisherOn flag on; the spraying itself
        // happens over the following server ticks.
        BurntModItems.EXTINGUISHER.use(level, player, InteractionHand.MAIN_HAND);
        assertTrue(BurntModVariables.PlayerVariables.get(player).extinguisherOn);
        // Ten ticks of spraying with the item still in use.
        host.tick(10);
        assertFalse(level.getBlockState(near).is(BurntModBlocks.WOOD_FIRE), "the spray puts out the fire where it lands");
        assertTrue(level.getBlockState(far).is(BurntModBlocks.WOOD_FIRE), "fire outside the spray burns on");
        // Ending the use is what switches extinguisherOn back off, as the next assertion checks.
        player.releaseUsingItem();
        assertFalse(BurntModVariables.PlayerVariables.get(player).extinguisherOn);
        // Discarded so this player does not keep spraying or ticking in later tests.
        player.discard();
    }

    @Test
    void villagersFleeFire() {
        Villager villager = EntityType.VILLAGER.create(level);
        villager.moveTo(origin.getX() + 0.5, origin.getY(), origin.getZ() + 0.5, 0.0F, 0.0F);
        level.addFreshEntity(villager);
        // The goal is present as soon as the villager exists, before any tick.
        assertTrue(villager.goalSelector.getAvailableGoals().stream().anyMatch(g -> g.getGoal() instanceof FleeFireGoal));
        // Wood fire against a stone wall: it stays (grass flames on stone go at the next block update, and at random),
        // and first ticks 60 ticks on.
        for (int x = -1; x <= 1; x++) {
            set(origin.offset(x, 0, -3), Blocks.STONE.defaultBlockState());
            set(origin.offset(x, 0, -2), BurntModBlocks.WOOD_FIRE.defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, Direction.SOUTH));
        }
        // The fire row lies two blocks north (z - 2) of the villager, so moving away from it means
        // a growing z.
        double before = villager.getZ();
        // Sixty ticks are enough for the fire to make its first tick and for the villager to react
        // and move.
        host.tick(60);
        // More than two blocks of southward travel counts as fleeing; wandering about would rarely
        // move it that far in one direction.
        assertTrue(villager.getZ() > before + 2, "the villager runs south, away from the fire north of it");
        villager.discard();
    }

    @Test
    void windCommandBlowsCampfireSmokeOnTheClient() {
        Minecraft mc = clientInWorld();
        // Unlike player(), this one carries the client user's own profile and is joined through
        // the player list, so it is a connected player while the wind commands run; it leaves
        // again after one tick.
        ServerPlayer player = new ServerPlayer(host.server(), level,
                new GameProfile(mc.getUser().getProfileId(), mc.getUser().getName()), ClientInformation.createDefault());
        host.server().getPlayerList().placeNewPlayer(player);
        // A command source at permission level 4 with no entity, so the burnt commands run as the
        // server without needing an operator player.
        CommandSourceStack op = new CommandSourceStack(CommandSource.NULL, Vec3.ZERO, Vec2.ZERO, level, 4, "Server",
                Component.literal("Server"), host.server(), null);
        // Strength first, then angle; both are set before the tick that lets the change take
        // effect.
        host.server().getCommands().performPrefixedCommand(op, "burnt wind set strength 10");
        host.server().getCommands().performPrefixedCommand(op, "burnt wind set angle 90");
        // One server tick between the commands and removing the player, so the new wind is in
        // place before the client reads it.
        host.tick();
        host.server().getPlayerList().remove(player);
        // The smoke starts rising at 0.05 with no sideways speed, so any x or z speed it has after
        // being added comes from the wind.
        Particle smoke = new CampfireSmokeParticle(mc.level, 0, 64, 0, 0, 0.05, 0, false) {
        };
        mc.particleEngine.add(smoke);
        // The accessor reads the particle's private speed fields; at angle 90 the push is purely
        // along -X, so x speed is negative.
        assertTrue(((ParticleAccessor) smoke).burnt$getXd() < 0, "a wind at angle 90 blows campfire smoke west");
        // Angle 90 leaves the z component at zero, within 1e-9 for rounding in the trigonometry.
        assertEquals(0.0, ((ParticleAccessor) smoke).burnt$getZd(), 1e-9);
    }

    @Test
    void ironGolemsGetTheExtinguishGoal() {
        IronGolem golem = EntityType.IRON_GOLEM.create(level);
        // Checked right after create, without adding the golem to the level, so the goal is
        // attached at construction.
        assertTrue(golem.goalSelector.getAvailableGoals().stream().anyMatch(g -> g.getGoal() instanceof GolemExtinguishGoal));
    }

    @Test
    void vanillaFireBecomesBurntFire() {
        set(origin, Blocks.FIRE.defaultBlockState());
        // Placing vanilla fire on the stone floor is turned into the mod's firestarter within the
        // same setBlockAndUpdate call.
        assertEquals(BurntModBlocks.FIRESTARTER, level.getBlockState(origin).getBlock());
        set(origin.offset(3, 0, 0).below(), Blocks.NETHERRACK.defaultBlockState());
        set(origin.offset(3, 0, 0), Blocks.FIRE.defaultBlockState());
        // Same placement, three blocks east, but on netherrack: here vanilla fire stays, so the
        // support block decides which fire is used.
        assertEquals(Blocks.FIRE, level.getBlockState(origin.offset(3, 0, 0)).getBlock(), "netherrack keeps vanilla fire");
    }

    @Test
    void recipesTheConfigTurnsOffNeverLoad() {
        // One empty JSON object stands for all three recipes, so only the id can make them load
        // differently.
        JsonObject recipe = new JsonObject();
        // Two recipes in the burnt namespace and one in minecraft whose path matches a burnt
        // recipe path, so the filter is shown to match on the full id and not on the path alone.
        Map<ResourceLocation, JsonElement> data = Map.of(ResourceLocation.fromNamespaceAndPath("burnt", "extinguisher_recipe"), recipe,
                ResourceLocation.fromNamespaceAndPath("burnt", "red_flag_recipe"), recipe,
                ResourceLocation.fromNamespaceAndPath("minecraft", "extinguisher_recipe"), recipe);
        BurntBasicConfigConfiguration config = BurntBasicConfigConfiguration.get();
        RecipeManager recipes = new RecipeManager();
        recipes.load(data);
        // With the option on, all three load, empty bodies included.
        assertEquals(3, recipes.getRecipeIds().count());
        // Turning the extinguisher off and loading again drops only burnt:extinguisher_recipe;
        // minecraft:extinguisher_recipe, with the same path, still loads.
        config.enable_fire_extinguisher = false;
        // The config is one shared object, so the finally block turns the extinguisher back on for
        // every later test.
        try {
            recipes.load(data);
            assertEquals(Set.of("burnt:red_flag_recipe", "minecraft:extinguisher_recipe"),
                    recipes.getRecipeIds().map(ResourceLocation::toString).collect(Collectors.toSet()));
        } finally {
            config.enable_fire_extinguisher = true;
        }
    }

    @Test
    void theServerPacksOfferEachPackInTheGlobalMappingsFolder() throws IOException {
        // A pack folder named rest_pack inside the global mappings folder under the loader's
        // config directory.
        Path pack = GlobalMappingsPacks.folder(FabricLoader.getInstance().getConfigDir()).resolve("rest_pack");
        Files.createDirectories(pack);
        // The pack.mcmeta file is what makes rest_pack a pack; not_a_pack, created next to it, is
        // a bare folder with none.
        Files.writeString(pack.resolve("pack.mcmeta"), "{\"pack\":{\"pack_format\":48,\"description\":\"rest\"}}");
        Files.createDirectories(pack.resolveSibling("not_a_pack"));
        List<String> found = new ArrayList<>();
        // Collects the id of every pack the server source offers.
        new ServerPacksSource().loadPacks(p -> found.add(p.getId()));
        // Ids take the form burnt_global/ plus the folder name.
        assertTrue(found.contains("burnt_global/rest_pack"), found.toString());
        assertFalse(found.contains("burnt_global/not_a_pack"));
        List<String> other = new ArrayList<>();
        // An empty subclass of the base built-in source; it must offer none of the global folder's
        // packs, which is what tells the two sources apart.
        new BuiltInPackSource() {
        }.loadPacks(p -> other.add(p.getId()));
        assertTrue(other.isEmpty(), "only the server's packs get the global folder");
    }

    @Test
    void smallFireballsLightBurntFireAndWaterSplashesPutItOut() {
        for (int x = -2; x <= 2; x++)
            for (int y = 0; y <= 3; y++)
                set(origin.offset(x, y, 4), Blocks.STONE.defaultBlockState());
        // The wall at z + 4 stops the fireball: it starts in the centre of the origin block and
        // moves 0.5 blocks per tick south, so it reaches the wall face 3.5 blocks ahead in about
        // seven ticks.
        SmallFireball fireball = new SmallFireball(EntityType.SMALL_FIREBALL, level);
        fireball.moveTo(origin.getX() + 0.5, origin.getY() + 0.5, origin.getZ() + 0.5, 0.0F, 0.0F);
        fireball.setDeltaMovement(0, 0, 0.5);
        level.addFreshEntity(fireball);
        // Ticks up to 20 times but stops as soon as the fireball is removed on impact, so no extra
        // ticks run once it has hit.
        for (int i = 0; i < 20 && !fireball.isRemoved(); i++)
            host.tick();
        // The fire appears in the air cell in front of the wall, at z + 3, and it is the mod's
        // firestarter, not vanilla fire.
        assertEquals(BurntModBlocks.FIRESTARTER, level.getBlockState(origin.offset(0, 0, 3)).getBlock(), "the fireball lights burnt fire where it hits");
        // Six blocks west, clear of the wall and the fire the fireball lit.
        BlockPos flames = origin.offset(-6, 0, 0);
        set(flames, BurntModBlocks.GRASS_FLAMES.defaultBlockState());
        ThrownPotion potion = new ThrownPotion(EntityType.POTION, level);
        // Put 2.5 blocks above the flames with no speed, so gravity alone brings the potion down
        // onto them within the 20 ticks.
        potion.moveTo(flames.getX() + 0.5, flames.getY() + 2.5, flames.getZ() + 0.5, 0.0F, 0.0F);
        level.addFreshEntity(potion);
        host.tick(20);
        assertFalse(fire(flames), "the splash puts the flames out");
    }

    @Test
    void aMobsSmallFireballLightsNoFireWhileMobGriefingIsOff() {
        for (int x = -2; x <= 2; x++)
            for (int y = 0; y <= 3; y++)
                set(origin.offset(x, y, 4), Blocks.STONE.defaultBlockState());
        // The zombie is never added to the level; it only makes the fireball a mob's fireball.
        Zombie owner = new Zombie(EntityType.ZOMBIE, level);
        SmallFireball fireball = new SmallFireball(EntityType.SMALL_FIREBALL, level);
        fireball.setOwner(owner);
        fireball.moveTo(origin.getX() + 0.5, origin.getY() + 0.5, origin.getZ() + 0.5, 0.0F, 0.0F);
        fireball.setDeltaMovement(0, 0, 0.5);
        level.addFreshEntity(fireball);
        // Mob griefing is turned off before the first tick, so the impact happens under the rule.
        level.getGameRules().getRule(GameRules.RULE_MOBGRIEFING).set(false, host.server());
        try {
            for (int i = 0; i < 20 && !fireball.isRemoved(); i++)
                host.tick();
        } finally {
            // Game rules belong to the shared level, so the finally block puts griefing back on
            // even when a tick throws.
            level.getGameRules().getRule(GameRules.RULE_MOBGRIEFING).set(true, host.server());
        }
        // The cell in front of the wall, where the fire would have been lit, stays air.
        assertTrue(level.getBlockState(origin.offset(0, 0, 3)).isAir(), "a mob's fireball lights no fire while mobs may not grief");
    }

    @Test
    void claimBridgeKeepsBurntFireOutOfClaimedChunksWithFtbChunksPresentAndOpenPacAbsent() {
        BlockPos claimed = origin.offset(0, 0, 0);
        // 48 blocks east is always three chunks over (48 / 16 = 3), so this position is never in
        // the claimed chunk.
        BlockPos open = origin.offset(48, 0, 0);
        set(open.below(), Blocks.STONE.defaultBlockState());
        // Claims the chunk holding the claimed position for a random owner id; no other chunk is
        // claimed.
        FTBChunksAPI.api().getManager().claim(new ChunkDimPos(level, claimed), UUID.randomUUID());
        set(claimed, Blocks.FIRE.defaultBlockState());
        set(open, Blocks.FIRE.defaultBlockState());
        // Inside the claim the mod leaves vanilla fire as placed.
        assertEquals(Blocks.FIRE, level.getBlockState(claimed).getBlock(), "a claimed chunk keeps vanilla fire");
        // Outside it the same placement becomes the mod's firestarter.
        assertEquals(BurntModBlocks.FIRESTARTER, level.getBlockState(open).getBlock());
    }

    @Test
    void theClientBindsEveryRendererAndDrawsEachFamily() {
        Minecraft mc = clientInWorld();
        EntityRenderDispatcher dispatcher = mc.getEntityRenderDispatcher();
        // Renderers are built by the resource reload, so this must come before any getRenderer
        // call.
        dispatcher.onResourceManagerReload();
        // Items thrown (spray), arrows (fireball), the ember, mobs with models (spark, smoke, flag) and falling blocks.
        for (EntityType<?> type : List.of(BurntModEntities.SPRAY, BurntModEntities.VISUAL_SPRAY, BurntModEntities.FIREBALL,
                BurntModEntities.EMBER_PROJECTILE, BurntModEntities.SPARK, BurntModEntities.SMOKE, BurntModEntities.FLAG,
                BurntModEntities.FALLING_SLAB)) {
            // Created but never added to the level; rendering needs only the entity and its
            // position.
            Entity entity = type.create(level);
            entity.moveTo(origin.getX() + 0.5, origin.getY(), origin.getZ() + 0.5, 0.0F, 0.0F);
            // A missing renderer fails here with the type named in the message, before render is
            // tried.
            assertNotNull(dispatcher.getRenderer(entity), type + " has a renderer");
            // A fresh immediate buffer for each entity, starting at 256 bytes, so no entity draws
            // into another's buffer.
            MultiBufferSource.BufferSource buffers = MultiBufferSource.immediate(new ByteBufferBuilder(256));
            // Draws at the pose origin with yaw 0 and partial tick 1; the test passes for a family
            // as long as this call does not throw.
            dispatcher.render(entity, 0, 0, 0, 0.0F, 1.0F, new PoseStack(), buffers, 0xF000F0);
        }
        // createParticle gives null for a type with no provider, so each assertion names the type
        // that lacks one.
        for (var type : List.of(BurntModParticleTypes.FIRE_PARTICLE, BurntModParticleTypes.FLAME_SMOKE, BurntModParticleTypes.FOG,
                BurntModParticleTypes.TORCH_FIRE_PARTICLE))
            assertNotNull(mc.particleEngine.createParticle(type, 0, 64, 0, 0, 0, 0), type + " has a provider");
    }

    @Test
    void lightningOnARodLightsNothingAndWithoutIgnitingLeavesVanillaFire() {
        // lightning_ignites is off by default: the bolt's own fire stays vanilla fire; above a rod it is put out.
        BlockPos rod = origin.offset(8, 0, 0);
        set(rod, Blocks.LIGHTNING_ROD.defaultBlockState());
        // One bolt on the plain floor at the origin and one on top of the rod eight blocks east.
        for (BlockPos at : List.of(origin, rod.above())) {
            LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level);
            bolt.moveTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, 0.0F, 0.0F);
            level.addFreshEntity(bolt);
        }
        // A single tick lets both bolts strike and place whatever fire they place.
        host.tick();
        // With lightning_ignites off, the open-ground bolt's fire stays vanilla fire.
        assertEquals(Blocks.FIRE, level.getBlockState(origin).getBlock());
        // The bolt above the rod leaves only air on top of it.
        assertTrue(level.getBlockState(rod.above()).isAir());
        set(origin, Blocks.AIR.defaultBlockState());
    }

    @Test
    void lavaLightsFireOnlyWithLavaBurnOnAndThatFireBurnsAroundItAtOnce() {
        // Lava in netherrack (which keeps vanilla fire) under planks: the fire lava lights sits on the netherrack, under the planks.
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++) {
                // Lava in the centre ringed by netherrack at origin height, and planks two blocks
                // up over the ring with stone over the lava, so the fire has room in the air layer
                // between them.
                boolean centre = x == 0 && z == 0;
                set(origin.offset(x, 0, z), centre ? Blocks.LAVA.defaultBlockState() : Blocks.NETHERRACK.defaultBlockState());
                set(origin.offset(x, 2, z), centre ? Blocks.STONE.defaultBlockState() : Blocks.OAK_PLANKS.defaultBlockState());
            }
        // Scans the nine cells of the air layer for vanilla fire and returns the first one found,
        // or null. immutable() is needed because betweenClosed hands out one mutable position that
        // changes on every step.
        Supplier<BlockPos> lit = () -> {
            for (BlockPos p : BlockPos.betweenClosed(origin.offset(-1, 1, -1), origin.offset(1, 1, 1)))
                if (level.getBlockState(p).is(Blocks.FIRE))
                    return p.immutable();
            return null;
        };
        // Three hundred random ticks of the lava with lava_burn at its default, which is off.
        for (int i = 0; i < 300; i++)
            level.getFluidState(origin).randomTick(level, origin, level.random);
        // Not one of the 300 random ticks lit a fire.
        assertNull(lit.get(), "lava_burn is off by default");
        BurntBasicConfigConfiguration config = BurntBasicConfigConfiguration.get();
        config.lava_burn = true;
        try {
            // Up to 300 more random ticks, stopping at the tick that lights the first fire.
            for (int i = 0; i < 300 && lit.get() == null; i++)
                level.getFluidState(origin).randomTick(level, origin, level.random);
            // The plank right above the new fire is already gone with no further tick, so the fire
            // burnt around itself as soon as it was lit.
            assertFalse(level.getBlockState(lit.get().above()).is(Blocks.OAK_PLANKS), "the planks over the new fire burn at once");
        } finally {
            // lava_burn goes back off before the area is cleared, so the clearing itself cannot
            // light anything.
            config.lava_burn = false;
            // Clears the whole 5 by 4 by 5 box, lava included, so no fire keeps burning here for
            // later tests.
            BlockPos.betweenClosed(origin.offset(-2, 0, -2), origin.offset(2, 3, 2)).forEach(p -> set(p.immutable(), Blocks.AIR.defaultBlockState()));
        }
    }

    @Test
    void windChargePutsOutTheFireWhereItHits() {
        for (int x = -2; x <= 2; x++)
            for (int y = 0; y <= 3; y++)
                set(origin.offset(x, y, 4), Blocks.STONE.defaultBlockState());
        // One block east of the charge's path and against the wall at z + 4, beside the block the
        // charge hits.
        BlockPos near = origin.offset(1, 0, 3);
        // Eight blocks east, well beyond the burst around the point of impact.
        BlockPos far = origin.offset(8, 0, 3);
        // Wood fire, which does not go out at random within the test's ticks.
        set(near, BurntModBlocks.WOOD_FIRE.defaultBlockState());
        set(far, BurntModBlocks.WOOD_FIRE.defaultBlockState());
        WindCharge charge = EntityType.WIND_CHARGE.create(level);
        charge.moveTo(origin.getX() + 0.5, origin.getY() + 0.5, origin.getZ() + 0.5, 0.0F, 0.0F);
        // Half a block per tick south, so the charge reaches the wall in a few ticks; the loop
        // below stops as soon as it is removed.
        charge.setDeltaMovement(0, 0, 0.5);
        level.addFreshEntity(charge);
        for (int i = 0; i < 20 && !charge.isRemoved(); i++)
            host.tick();
        assertFalse(level.getBlockState(near).is(BurntModBlocks.WOOD_FIRE), "the burst puts out the fire by the block it hit");
        // The far fire still burns, so the burst reaches only fire near the block that was hit.
        assertTrue(level.getBlockState(far).is(BurntModBlocks.WOOD_FIRE));
        set(far, Blocks.AIR.defaultBlockState());
    }

    @Test
    void smokeFogPullsTheFogInByItsIntensity() {
        // setupFog reads the camera's state; a new camera is enough for the terrain fog mode used
        // here.
        Camera camera = new Camera();
        try {
            // At 0.04 the fog end stays at the 192 passed in, so a faint smoke changes nothing.
            SmokeFogProcedure.currentIntensity = 0.04F;
            FogRenderer.setupFog(camera, FogRenderer.FogMode.FOG_TERRAIN, 192.0F, false, 1.0F);
            assertEquals(192.0F, RenderSystem.getShaderFogEnd(), "a faint smoke leaves the vanilla fog");
            // At full intensity the fog starts at the camera and ends about 81.7 blocks out,
            // within 0.1.
            SmokeFogProcedure.currentIntensity = 1.0F;
            FogRenderer.setupFog(camera, FogRenderer.FogMode.FOG_TERRAIN, 192.0F, false, 1.0F);
            assertEquals(0.0F, RenderSystem.getShaderFogStart());
            assertEquals(81.7F, RenderSystem.getShaderFogEnd(), 0.1F, "full smoke at level 3 ends the fog about 82 blocks out");
        } finally {
            // The intensity is a static field, so it is put back to 0 for any rendering after this
            // test.
            SmokeFogProcedure.currentIntensity = 0.0F;
        }
    }

    @Test
    void flameBowsSetArrowsAlightAndBurningArrowsBurnOnlyWithTheFlameBowOption() {
        Zombie archer = new Zombie(EntityType.ZOMBIE, level);
        archer.moveTo(origin.getX() + 0.5, origin.getY(), origin.getZ() + 0.5, 0.0F, 0.0F);
        ItemStack bow = new ItemStack(Items.BOW);
        // The Flame enchantment on the bow the zombie holds.
        bow.enchant(Enchantments.FLAMING_ARROWS, 1);
        archer.setItemInHand(InteractionHand.MAIN_HAND, bow);
        level.addFreshEntity(archer);
        // The arrow is built with the bow as its firing weapon, one block south of the archer at
        // eye height.
        Arrow shot = new Arrow(level, archer.getX(), archer.getEyeY(), archer.getZ() + 1, new ItemStack(Items.ARROW), bow);
        level.addFreshEntity(shot);
        // The arrow burns as soon as it is added, with no tick in between.
        assertTrue(shot.isOnFire(), "an arrow leaving a Flame bow burns");
        archer.discard();
        shot.discard();
        // Six blocks east, away from where the archer stood.
        BlockPos planks = origin.offset(6, 0, 0);
        set(planks, Blocks.OAK_PLANKS.defaultBlockState());
        BurntBasicConfigConfiguration config = BurntBasicConfigConfiguration.get();
        // Turned off here and back on in finally, since the config object is shared.
        config.flame_bow = false;
        try {
            // An arrow with no weapon, 2.5 blocks above the planks, falling one block per tick and
            // burning for 200 ticks, so it lands on the planks while still alight.
            Arrow arrow = new Arrow(level, planks.getX() + 0.5, planks.getY() + 2.5, planks.getZ() + 0.5, new ItemStack(Items.ARROW), null);
            arrow.setDeltaMovement(0, -1, 0);
            arrow.setRemainingFireTicks(200);
            level.addFreshEntity(arrow);
            // Eighty ticks give the arrow time to land and keep burning on the planks.
            host.tick(80);
            assertEquals(Blocks.OAK_PLANKS, level.getBlockState(planks).getBlock(), "with flame_bow off a burning arrow burns nothing");
            // Discarded so the burning arrow does not go on ticking in later tests.
            arrow.discard();
        } finally {
            config.flame_bow = true;
        }
    }

    @Test
    void weather2TornadoesLeaveFireAloneFirenadosSpreadItAndItsWindSparesBurntFlames() {
        // Steps the server until the game time is a multiple of 20, so tornado.tick below runs on
        // such a tick.
        while (level.getGameTime() % 20 != 0)
            host.tick();
        // Two blocks east of the storm's centre, with planks on top of the flames.
        BlockPos flames = origin.offset(2, 0, 0);
        set(flames.above(), Blocks.OAK_PLANKS.defaultBlockState());
        set(flames, BurntModBlocks.GRASS_FLAMES.defaultBlockState());
        // A storm centred on the bottom centre of the origin block.
        StormObject storm = new StormObject();
        storm.pos = Vec3.atBottomCenterOf(origin);
        TornadoHelper tornado = new TornadoHelper(storm);
        // canGrab is asked about the flames and about the planks; only the planks may be picked
        // up.
        assertFalse(tornado.canGrab(level, level.getBlockState(flames), flames), "a tornado never picks up fire");
        assertTrue(tornado.canGrab(level, level.getBlockState(flames.above()), flames.above()));
        // The same storm becomes a firenado before its one tick.
        storm.isFirenado = true;
        tornado.tick(level);
        // After one firenado tick the planks above the flames are gone.
        assertFalse(level.getBlockState(flames.above()).is(Blocks.OAK_PLANKS), "a firenado burns around the fire it passes");
        set(flames, Blocks.AIR.defaultBlockState());
        Minecraft mc = clientInWorld();
        // The mod's flame particle, built through its registered provider.
        Particle flame = mc.particleEngine.createParticle(BurntModParticleTypes.FIRE_PARTICLE, 0, 64, 0, 0, 0, 0);
        Particle smoke = new CampfireSmokeParticle(mc.level, 0, 64, 0, 0, 0.05, 0, false) {
        };
        WindManager wind = new WindManager();
        // Both particles get the same force and flags; pushes records each particle the wind
        // actually moves.
        wind.applyWindForceNew(flame, 1.0F, 1.0F, false);
        wind.applyWindForceNew(smoke, 1.0F, 1.0F, false);
        // Only the smoke shows up in the pushes, so the flame was left alone.
        assertEquals(List.of(smoke), wind.pushes.stream().map(WindManager.Push::target).toList(), "Weather2's wind spares burnt's flames");
    }

    /**
     * Clicks the main-hand item onto a face of pos the way a player's game mode handles a right
     * click, hitting the centre of the block from outside it.
     */
    void useOn(ServerPlayer player, BlockPos pos, Direction face) {
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }

    @Test
    void flintAndSteelRelightsBurntWoodAndCoalAndSetsGrassAlight() {
        // Burnt log, coal block and short grass stand side by side two blocks south of the player.
        BlockPos log = origin.offset(0, 0, 2);
        BlockPos coal = origin.offset(1, 0, 2);
        BlockPos grass = origin.offset(-1, 0, 2);
        set(log, BurntModBlocks.BURNT_LOG.defaultBlockState());
        set(coal, Blocks.COAL_BLOCK.defaultBlockState());
        set(grass.below(), Blocks.GRASS_BLOCK.defaultBlockState());
        set(grass, Blocks.SHORT_GRASS.defaultBlockState());
        ServerPlayer player = player(origin, 0.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        // Clicked from below: the flint's own fire has no room, so no neighbour update undoes the grass fire.
        for (BlockPos p : List.of(log, coal, grass))
            useOn(player, p, Direction.DOWN);
        // The player is discarded before the checks, so nothing it does afterwards can change the
        // results.
        player.discard();
        // The burnt log is relit as an ember log.
        assertEquals(BurntModBlocks.EMBER_LOG, level.getBlockState(log).getBlock());
        assertEquals(BurntModBlocks.SMOLDERING_COAL, level.getBlockState(coal).getBlock());
        // The short grass is set alight as tall grass fire.
        assertEquals(BurntModBlocks.TALL_GRASS_FIRE, level.getBlockState(grass).getBlock());
        // All three are cleared so the fires do not spread into later tests.
        for (BlockPos p : List.of(log, coal, grass))
            set(p, Blocks.AIR.defaultBlockState());
    }

    @Test
    void sootEmberBerriesAndTheFireballItemDoWhatTheirUseSays() {
        BlockPos farmland = origin.offset(-1, 0, 2);
        BlockPos stone = origin.offset(1, 0, 2);
        // A ceiling block three blocks up, so the berries can be put on its underside.
        BlockPos ceiling = origin.offset(0, 3, 2);
        set(farmland, Blocks.FARMLAND.defaultBlockState());
        set(stone, Blocks.STONE.defaultBlockState());
        set(ceiling, Blocks.STONE.defaultBlockState());
        ServerPlayer player = player(origin, 0.0F);
        // Two soot in one stack; the count after both clicks shows which click used one.
        ItemStack soot = new ItemStack(BurntModItems.SOOT, 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, soot);
        useOn(player, farmland, Direction.UP);
        useOn(player, stone, Direction.UP);
        assertEquals(BurntModBlocks.BURNT_FARMLAND, level.getBlockState(farmland).getBlock());
        assertEquals(BurntModBlocks.SOOTY_STONE, level.getBlockState(stone).getBlock());
        // From two to one: sooting the stone took one, turning the farmland to burnt farmland took
        // none.
        assertEquals(1, soot.getCount(), "sooting a block takes one soot, fertilising none");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BurntModItems.EMBER_BERRIES));
        // Clicked on the ceiling's bottom face, so the vine is placed in the cell below it.
        useOn(player, ceiling, Direction.DOWN);
        assertEquals(BurntModBlocks.BURNT_CAVE_VINES, level.getBlockState(ceiling.below()).getBlock());
        // Two fireball items, so one use should leave exactly one.
        ItemStack fireballs = new ItemStack(BurntModItems.FIREBALL_ITEM, 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, fireballs);
        // An in-air use rather than a click on a block.
        player.gameMode.useItem(player, level, fireballs, InteractionHand.MAIN_HAND);
        player.discard();
        assertEquals(1, fireballs.getCount());
        // Fireball entities within three blocks of the origin block.
        List<FireballEntity> thrown = level.getEntitiesOfClass(FireballEntity.class, new AABB(origin).inflate(3));
        assertEquals(1, thrown.size(), "one fireball leaves the player");
        thrown.forEach(Entity::discard);
        // Clears the column from x - 1 to x + 1, y 0 to 3 at z + 2, including the ceiling and the
        // vine.
        BlockPos.betweenClosed(origin.offset(-1, 0, 2), origin.offset(1, 3, 2)).forEach(p -> set(p.immutable(), Blocks.AIR.defaultBlockState()));
    }

    @Test
    void brushingSootyStoneSweepsItCleanAndDropsSoot() {
        // One block up and two south, clicked on its north face, the face towards the player.
        BlockPos wall = origin.offset(0, 1, 2);
        set(wall, BurntModBlocks.SOOTY_STONE.defaultBlockState());
        ServerPlayer player = player(origin, 0.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BRUSH));
        useOn(player, wall, Direction.NORTH);
        // Brushing goes on over ticks while the use continues; up to 150 ticks, stopping as soon
        // as the block has changed.
        for (int i = 0; i < 150 && level.getBlockState(wall).is(BurntModBlocks.SOOTY_STONE); i++)
            host.tick();
        player.discard();
        // The brushed block is now plain stone.
        assertEquals(Blocks.STONE, level.getBlockState(wall).getBlock());
        // Only soot items within six blocks count.
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(origin).inflate(6), e -> e.getItem().is(BurntModItems.SOOT));
        assertFalse(drops.isEmpty(), "a player in survival gets soot");
        drops.forEach(Entity::discard);
    }

    /** An ember log a survival player breaks crumbles, on one roll in four, to charcoal. */
    @Test
    void aBrokenEmberLogCrumblesToCharcoal() {
        BlockPos log = origin.offset(0, 0, 2);
        ServerPlayer player = player(origin, 0.0F);
        // Starts empty so the loop runs at least once.
        List<ItemEntity> drops = List.of();
        // Up to 60 tries, stopping at the first break that drops anything; each try puts the ember
        // log back and breaks it as the survival player.
        for (int i = 0; i < 60 && drops.isEmpty(); i++) {
            set(log, BurntModBlocks.EMBER_LOG.defaultBlockState());
            player.gameMode.destroyBlock(log);
            // Any item entity within one block of the log, whatever it is.
            drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(log).inflate(1));
        }
        player.discard();
        drops.forEach(Entity::discard);
        // The break that ended the loop dropped exactly one item entity, which must be charcoal.
        assertEquals(1, drops.size());
        assertEquals(ResourceLocation.parse("minecraft:charcoal"), BuiltInRegistries.ITEM.getKey(drops.get(0).getItem().getItem()));
    }

    @Test
    void anAxeStripsBurntAndSootyLogsKeepingTheirAxisAndTakesTheSootOnce() {
        // A burnt log lying along X, a sooty oak log lying along Z, and plain stone to show an axe
        // does nothing to it.
        BlockPos burnt = origin.offset(-1, 0, 2), sooty = origin.offset(0, 0, 2), stone = origin.offset(1, 0, 2);
        set(burnt, BurntModBlocks.BURNT_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.X));
        set(sooty, BurntModBlocks.SOOTY_OAK_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Z));
        set(stone, Blocks.STONE.defaultBlockState());
        ServerPlayer player = player(origin, 0.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_AXE));
        // The sooty log is clicked twice; over both clicks it gives one soot and ends up stripped.
        for (BlockPos p : List.of(burnt, sooty, sooty, stone))
            useOn(player, p, Direction.NORTH);
        player.discard();
        // The burnt log is stripped with its X axis kept.
        assertEquals(BurntModBlocks.STRIPPED_BURNT_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.X), level.getBlockState(burnt));
        // The sooty log ends as a plain stripped oak log with its Z axis kept.
        assertEquals(Blocks.STRIPPED_OAK_LOG.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Z), level.getBlockState(sooty));
        assertEquals(Blocks.STONE.defaultBlockState(), level.getBlockState(stone));
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(origin).inflate(6), e -> e.getItem().is(BurntModItems.SOOT));
        // The soot counts of every soot drop nearby add up to one.
        assertEquals(1, drops.stream().mapToInt(e -> e.getItem().getCount()).sum(), "one soot, and none at the second click");
        drops.forEach(Entity::discard);
        // The three positions are cleared for later tests.
        List.of(burnt, sooty, stone).forEach(p -> set(p, Blocks.AIR.defaultBlockState()));
    }

    @Test
    void aDispenserWithAnExtinguisherSpraysOutTheFireBeforeIt() {
        for (int x = -2; x <= 2; x++)
            for (int y = 0; y <= 3; y++)
                set(origin.offset(x, y, 4), Blocks.STONE.defaultBlockState());
        // The fire stands against the wall at z + 4, straight in front of the dispenser.
        BlockPos flames = origin.offset(0, 0, 3);
        set(flames, BurntModBlocks.WOOD_FIRE.defaultBlockState());
        set(origin, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.SOUTH));
        DispenserBlockEntity dispenser = (DispenserBlockEntity) level.getBlockEntity(origin);
        // Slot 4 of the dispenser's nine slots (indices 0 to 8) holds the extinguisher.
        dispenser.setItem(4, new ItemStack(BurntModItems.EXTINGUISHER));
        set(origin.west(), Blocks.REDSTONE_BLOCK.defaultBlockState());
        // Twenty ticks of the powered dispenser.
        host.tick(20);
        assertFalse(level.getBlockState(flames).is(BurntModBlocks.WOOD_FIRE));
        // The extinguisher's damage goes beyond 2, so it was worn by more than one spray while the
        // dispenser stayed powered.
        assertTrue(dispenser.getItem(4).getDamageValue() > 2, "the dispenser keeps spraying, wearing the extinguisher");
        set(origin, Blocks.AIR.defaultBlockState());
        set(origin.west(), Blocks.AIR.defaultBlockState());
    }

    @Test
    void aFireAspectToolHittingWoodSetsItsNeighboursBurningWithTheOptionOn() {
        // Planks one block up and two south, with a second plank above them as the neighbour that
        // should catch.
        BlockPos hit = origin.offset(0, 1, 2);
        set(hit, Blocks.OAK_PLANKS.defaultBlockState());
        set(hit.above(), Blocks.OAK_PLANKS.defaultBlockState());
        ServerPlayer player = player(origin, 0.0F);
        ItemStack tool = new ItemStack(Items.STICK);
        // Fire Aspect is looked up in the enchantment registry by its key's location.
        tool.enchant(BuiltInRegistries.ENCHANTMENT.get(Enchantments.FIRE_ASPECT.location()), 1);
        player.setItemInHand(InteractionHand.MAIN_HAND, tool);
        BurntBasicConfigConfiguration config = BurntBasicConfigConfiguration.get();
        try {
            // Starting to break the lower plank, clicking its north face, is the hit that can set
            // its neighbours burning.
            player.gameMode.handleBlockBreakAction(hit, ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK, Direction.NORTH, 320, 0);
            // With the option at its default the plank above stays.
            assertEquals(Blocks.OAK_PLANKS, level.getBlockState(hit.above()).getBlock(), "fire_aspect is off by default");
            config.fire_aspect = true;
            // The same hit again after turning the option on.
            player.gameMode.handleBlockBreakAction(hit, ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK, Direction.NORTH, 320, 0);
            assertNotEquals(Blocks.OAK_PLANKS, level.getBlockState(hit.above()).getBlock());
        } finally {
            // The option goes back off and the player and planks are removed, even if an assertion
            // failed.
            config.fire_aspect = false;
            player.discard();
            set(hit, Blocks.AIR.defaultBlockState());
            set(hit.above(), Blocks.AIR.defaultBlockState());
        }
    }

    @Test
    void theFireBowEnchantmentsAreRegisteredForBows() {
        // Two enchantments in the burnt namespace.
        for (String id : List.of("blaze", "soul_flame")) {
            Enchantment enchantment = BuiltInRegistries.ENCHANTMENT.get(ResourceLocation.fromNamespaceAndPath("burnt", id));
            assertNotNull(enchantment, id);
            // Each one must apply to the vanilla bow and the flint bow but not to a stick.
            assertTrue(enchantment.canEnchant(new ItemStack(Items.BOW)));
            assertTrue(enchantment.canEnchant(new ItemStack(BurntAdditionsItems.FLINT_BOW)));
            assertFalse(enchantment.canEnchant(new ItemStack(Items.STICK)));
        }
        // Only blaze is checked for being treasure-only.
        assertTrue(BurntModEnchantments.BLAZE.get().isTreasureOnly());
    }

    /** A block put on burnt wood goes on top of it; the wood is not overwritten like grass. */
    @Test
    void aBlockPutOnBurntWoodGoesOnTopOfIt() {
        BlockPos wood = origin.offset(0, 0, 2);
        set(wood, BurntModBlocks.BURNT_WOOD.defaultBlockState());
        ServerPlayer player = player(origin, 0.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BurntModItems.BURNT_PLANKS));
        // Clicked on the top face, so the planks go into the cell above.
        useOn(player, wood, Direction.UP);
        player.discard();
        // The burnt wood itself is still there.
        assertEquals(BurntModBlocks.BURNT_WOOD, level.getBlockState(wood).getBlock());
        assertEquals(BurntModBlocks.BURNT_PLANKS, level.getBlockState(wood.above()).getBlock());
        List.of(wood, wood.above()).forEach(p -> set(p, Blocks.AIR.defaultBlockState()));
    }

    /** A smoke detector drops off the block it was put on as soon as that block goes. */
    @Test
    void aSmokeDetectorDropsOffWhenItsBlockGoes() {
        BlockPos base = origin.offset(0, 0, 2);
        set(base, Blocks.STONE.defaultBlockState());
        ServerPlayer player = player(origin, 0.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BurntModItems.SMOKE_DETECTOR));
        // Placed on the stone's top face, so the detector sits in the cell above it.
        useOn(player, base, Direction.UP);
        player.discard();
        assertEquals(BurntModBlocks.SMOKE_DETECTOR, level.getBlockState(base.above()).getBlock());
        set(base, Blocks.AIR.defaultBlockState());
        // The detector is gone within that same update, with no tick needed.
        assertTrue(level.getBlockState(base.above()).isAir());
        // The detector's own drop is discarded.
        level.getEntitiesOfClass(ItemEntity.class, new AABB(base).inflate(2)).forEach(Entity::discard);
    }

    /** A vertical slab put against a block's side stands in the half that touches it; a second one put into its open side makes it double. */
    @Test
    void aVerticalSlabStandsAgainstTheClickedBlockAndASecondMakesItDouble() {
        BlockPos wall = origin.offset(0, 0, 2);
        // The slab cell lies east of the wall, on the side that gets clicked.
        BlockPos slab = wall.east();
        set(wall, Blocks.STONE.defaultBlockState());
        ServerPlayer player = player(origin, 0.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BurntModItems.BURNT_VERTICAL_SLAB, 2));
        // Clicking the wall's east face places the slab in the cell east of it.
        useOn(player, wall, Direction.EAST);
        VoxelShape shape = level.getBlockState(slab).getShape(level, slab);
        // The shape runs from x 0 to 0.5, the western half that touches the wall.
        assertEquals(0.0, shape.min(Direction.Axis.X));
        assertEquals(0.5, shape.max(Direction.Axis.X));
        // Clicking the slab's east face, its open side, with the second slab.
        useOn(player, slab, Direction.EAST);
        player.discard();
        // The two halves now make one double vertical slab.
        assertEquals(VerticalSlabType.DOUBLE, level.getBlockState(slab).getValue(VerticalSlabBlock.TYPE));
        // slab.east() is cleared as well, in case the second click put a block there.
        List.of(wall, slab, slab.east()).forEach(p -> set(p, Blocks.AIR.defaultBlockState()));
    }
}
