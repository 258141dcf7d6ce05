package net.belvilia.burntadditions.block;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.belvilia.burntadditions.blockentity.FlareBlockEntity;
import net.belvilia.burntadditions.config.BurntAdditionsConfig;
import net.belvilia.burntadditions.init.BurntAdditionsBlockEntities;
import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.belvilia.burntadditions.item.FlareItem;
import net.belvilia.burntadditions.util.FlareBeacons;
import net.belvilia.burntadditions.util.FlareSmoke;

/**
 * The placeable flare. Flint and steel or a fire charge lights it, and it then burns for the configured time.
 * While lit it projects a dome of invisible light blocks around and above the flare, which shrinks toward
 * nothing over the final {@link #SHRINK_TICKS} ticks before the flare burns out and disappears. It can stand on
 * a block or be mounted on a wall, and a redstone signal can light it too. Mining it drops the flare item back —
 * as long as it hasn't burnt to the end, so a spent flare is gone for good.
 */
public class FlareBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
	public static final EnumProperty<FlarePlacement> PLACEMENT = EnumProperty.m_61587_("placement", FlarePlacement.class);
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	private final DyeColor colour;

	/** Largest radius of the flare's light dome. */
	public static final int MAX_LIGHT_RADIUS = 6;
	/** Ticks at the very end of the burn over which the dome shrinks from {@link #MAX_LIGHT_RADIUS} to nothing. */
	private static final int SHRINK_TICKS = 100;
	/** Spacing between light cells inside the dome. */
	private static final int LIGHT_SPACING = 2;

	private static final VoxelShape STANDING_SHAPE = Block.m_49796_(4, 0, 4, 12, 8, 12);
	private static final VoxelShape GROUND_SHAPE = Block.m_49796_(2, 0, 2, 14, 4, 14);
	private static final VoxelShape WALL_EAST = Block.m_49796_(13, 3, 6, 16, 13, 10);
	private static final VoxelShape WALL_WEST = Block.m_49796_(0, 3, 6, 3, 13, 10);
	private static final VoxelShape WALL_SOUTH = Block.m_49796_(6, 3, 13, 10, 13, 16);
	/**
	 * Shapes are in sixteenths of a block; each wall shape hugs the face that FACING points
	 * toward, so it sits against the supporting block.
	 */
	private static final VoxelShape WALL_NORTH = Block.m_49796_(6, 3, 0, 10, 13, 3);

	/** Total lit burn time in ticks, read from the config. */
	public static int burnTicks() {
		// Seconds times 20 ticks per second, so 30 configured seconds gives 600 ticks. Read on
		// every call, so a config change applies to flares already burning.
		return BurntAdditionsConfig.get().flareBurnSeconds * 20;
	}

	public FlareBlock(BlockBehaviour.Properties settings, DyeColor colour) {
		super(settings);
		this.colour = colour;
		m_49959_(m_49965_().m_61090_()
				.m_61124_(PLACEMENT, FlarePlacement.STANDING)
				.m_61124_(FACING, Direction.NORTH)
				.m_61124_(LIT, false)
				.m_61124_(WATERLOGGED, false));
	}

	/** The dye colour of this flare (also the colour of its smoke). */
	public DyeColor getColour() {
		return colour;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(PLACEMENT, FACING, LIT, WATERLOGGED);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FlareBlockEntity(pos, state);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.MODEL;
	}

	/** Tick the burn timer + dome radius only on the server and only while lit. */
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
		// A null ticker means unlit flares and client copies never tick; the ticker is fetched
		// again when LIT flips, because setting the block state refreshes it.
		if (world.m_5776_() || !state.m_61143_(LIT)) return null;
		return m_152132_(type, BurntAdditionsBlockEntities.FLARE,
				(level, pos, litState, be) -> tickLit((ServerLevel) level, pos, litState, (FlareBlockEntity) be));
	}

	/** One server tick while lit: advance the timer, then update the dome and emit smoke every fourth tick. */
	private static void tickLit(ServerLevel world, BlockPos pos, BlockState state, FlareBlockEntity be) {
		// The burnt-out path returns at once, so the dome is never refreshed for a block that has
		// just been removed.
		if (be.advance(burnTicks())) {
			burnOut(world, pos, state);
			return;
		}
		int desiredRadius = domeRadius(be.getBurned());
		applyDome(world, pos, be, desiredRadius);
		// Keep this flare registered as an active beacon.
		FlareBeacons.refresh(world, pos);
		// Game time modulo 4 throttles the server-side smoke to one emission in four ticks. The
		// instanceof check also binds the block, which gives access to its colour.
		if (world.m_46467_() % 4 == 0 && state.m_60734_() instanceof FlareBlock flare) {
			Vec3 tip = flare.tip(state, pos);
			FlareSmoke.emit(world, tip.f_82479_, tip.f_82480_, tip.f_82481_, flare.colour);
		}
	}

	/** The flare has burnt out: stop its beacon, show break particles, play a sound and remove the block. */
	private static void burnOut(ServerLevel world, BlockPos pos, BlockState state) {
		FlareBeacons.remove(world, pos);
		// Level event 2001 plays the block-break particles and sound for the state id passed in.
		world.m_46796_(2001, pos, Block.m_49956_(state));
		world.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.6f, 1.2f + world.m_213780_().m_188501_() * 0.2f);
		// Flag 3 updates neighbours and clients, and the removal path then clears the remaining
		// dome cells.
		world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** World position of the flare's flame tip (per placement) — where the smoke emitter sits. */
	public Vec3 tip(BlockState state, BlockPos pos) {
		double x = pos.m_123341_() + 0.5, y = pos.m_123342_(), z = pos.m_123343_() + 0.5;
		switch (state.m_61143_(PLACEMENT)) {
			case STANDING -> y += 0.68;
			case GROUND -> y += 0.22;
			case WALL -> {
				Direction d = state.m_61143_(FACING);
				// FACING points toward the wall, so the tip moves 0.38 toward the supporting
				// block, matching the wall shape that hugs that face.
				x += d.m_122429_() * 0.38;
				z += d.m_122431_() * 0.38;
				y += 0.80;
			}
		}
		return new Vec3(x, y, z);
	}

	/**
	 * The dome radius that should be lit for a flare that has {@code burned} ticks: at full {@link #MAX_LIGHT_RADIUS}
	 * until the last {@link #SHRINK_TICKS} ticks, then falling linearly to 0 as it gutters out. 0 once gone.
	 */
	private static int domeRadius(int burned) {
		int remaining = burnTicks() - burned;
		if (remaining <= 0) return 0;
		if (remaining >= SHRINK_TICKS) return MAX_LIGHT_RADIUS;
		// Ceil keeps the radius at 1 or more until the final tick. With 50 of 100 ticks left, 6 ×
		// 0.5 = 3; with 1 tick left, ceil(0.06) = 1.
		return Math.max(0, (int) Math.ceil(MAX_LIGHT_RADIUS * (remaining / (double) SHRINK_TICKS)));
	}

	/** Drive the dome to {@code desiredRadius}, clearing the old dome first only when the radius actually changes. */
	private static void applyDome(ServerLevel world, BlockPos pos, FlareBlockEntity be, int desiredRadius) {
		int current = be.getLitRadius();
		// An unchanged radius does nothing, so the full-radius phase costs no block updates after
		// the first tick.
		if (desiredRadius == current) return;
		// The old radius is cleared before the new one is placed, because a smaller dome would
		// leave stray outer cells behind.
		clearDome(world, pos, current);
		if (desiredRadius > 0) placeDome(world, pos, desiredRadius);
		be.setLitRadius(desiredRadius);
	}

	/** Remove every light cell of a dome of {@code radius} (restoring water where it sat underwater). */
	private static void clearDome(ServerLevel world, BlockPos pos, int radius) {
		if (radius <= 0) return;
		forEachDomeCell(pos, radius, (p, level) -> {
			BlockState at = world.m_8055_(p);
			// Only light blocks are touched, so anything placed into a cell since then is left
			// alone.
			if (!at.m_60713_(Blocks.f_152480_)) return;
			BlockState restored = at.m_61143_(BlockStateProperties.f_61362_)
					? Fluids.f_76193_.m_76068_(false).m_76188_() : Blocks.f_50016_.m_49966_();
			// Flag 2 only syncs clients without neighbour updates, which avoids cascades over the
			// many cells.
			world.m_7731_(p, restored, 2);
		});
	}

	/** Fill the dome with light cells: every air/water-source cell on a {@link #LIGHT_SPACING} grid within {@code radius}. */
	private static void placeDome(ServerLevel world, BlockPos pos, int radius) {
		forEachDomeCell(pos, radius, (p, level) -> {
			BlockState at = world.m_8055_(p);
			// Only still water sources count. Flowing water is neither air nor a source block, so
			// it is skipped.
			boolean water = at.m_60819_().m_76152_() == Fluids.f_76193_ && at.m_60819_().m_76170_();
			if (!(at.m_60795_() || (water && at.m_60713_(Blocks.f_49990_)))) return; // don't light solid blocks
			world.m_7731_(p, Blocks.f_152480_.m_49966_()
					.m_61124_(LightBlock.f_153657_, level)
					.m_61124_(BlockStateProperties.f_61362_, water), 2);
		});
	}

	/** Iterate the upper half-sphere lattice around {@code pos}, handing each in-radius cell and its light level to {@code action}. */
	private static void forEachDomeCell(BlockPos pos, int radius, BiConsumer<BlockPos, Integer> action) {
		BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
		// dy starts at 0 and only rises, so the dome covers the flare's level and above, never
		// below. The step of 2 means about one cell in eight gets light.
		for (int dy = 0; dy <= radius; dy += LIGHT_SPACING)
			for (int dx = -radius; dx <= radius; dx += LIGHT_SPACING)
				for (int dz = -radius; dz <= radius; dz += LIGHT_SPACING) {
					if (dx == 0 && dy == 0 && dz == 0) continue; // leave the flare itself
					double dist = Math.sqrt(dx * (double) dx + dy * (double) dy + dz * (double) dz);
					// Lattice points past the radius are skipped, which rounds the cube into a
					// half-sphere.
					if (dist > radius) continue;
					// Light falls from 15 beside the flare toward 4 at the rim and never drops
					// below 4. With radius 6 and dist 6 it is 15 − 11 = 4; with dist 2 it is 15 −
					// 4 = 11.
					int level = Math.max(4, 15 - (int) Math.round(11.0 * dist / radius));
					// The position is made immutable, because the mutable cursor is reused for the
					// next cell.
					action.accept(p.m_122178_(pos.m_123341_() + dx, pos.m_123342_() + dy, pos.m_123343_() + dz).m_7949_(), level);
				}
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
		return switch (state.m_61143_(PLACEMENT)) {
			case STANDING -> STANDING_SHAPE;
			case GROUND -> GROUND_SHAPE;
			case WALL -> switch (state.m_61143_(FACING)) {
				case EAST -> WALL_EAST;
				case WEST -> WALL_WEST;
				case SOUTH -> WALL_SOUTH;
				default -> WALL_NORTH;
			};
		};
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext ctx) {
		Direction side = ctx.m_43719_();
		// Clicking the underside of a block gives no valid mount, so placement is refused. GROUND
		// is never chosen here; only STANDING or WALL are.
		if (side == Direction.DOWN) return null;
		Level world = ctx.m_43725_();
		BlockPos pos = ctx.m_8083_();
		boolean inWater = world.m_6425_(pos).m_76152_() == Fluids.f_76193_;
		if (side == Direction.UP) {
			BlockState st = m_49966_().m_61124_(PLACEMENT, FlarePlacement.STANDING)
					.m_61124_(FACING, ctx.m_8125_().m_122424_()).m_61124_(WATERLOGGED, inWater);
			return st.m_60710_(world, pos) ? st : null;
		}
		BlockState st = m_49966_().m_61124_(PLACEMENT, FlarePlacement.WALL)
				.m_61124_(FACING, side.m_122424_()).m_61124_(WATERLOGGED, inWater);
		return st.m_60710_(world, pos) ? st : null;
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
		return switch (state.m_61143_(PLACEMENT)) {
			case STANDING, GROUND -> {
				BlockPos below = pos.m_7495_();
				// The flare also stands on any block in that tag, even when its top face cannot
				// give centre support.
				yield Block.m_49863_(world, below, Direction.UP) || world.m_8055_(below).m_204336_(BlockTags.f_13035_);
			}
			case WALL -> {
				Direction toWall = state.m_61143_(FACING);
				BlockPos support = pos.m_121945_(toWall);
				// The supporting face is the wall's side that faces back toward the flare.
				yield world.m_8055_(support).m_60783_(world, support, toWall.m_122424_());
			}
		};
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbour, LevelAccessor world, BlockPos pos, BlockPos neighbourPos) {
		// A waterlogged flare schedules a water tick so the surrounding water keeps flowing.
		if (state.m_61143_(WATERLOGGED)) world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		// Losing its support turns the flare into air, which runs the removal path that clears the
		// dome and beacon.
		return state.m_60710_(world, pos) ? state : Blocks.f_50016_.m_49966_();
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		boolean flint = stack.m_150930_(Items.f_42409_);
		boolean charge = stack.m_150930_(Items.f_42613_);
		if (!flint && !charge) return super.m_6227_(state, world, pos, player, hand, hit);
		if (state.m_61143_(LIT)) {
			// Already burning: lighting again goes through the same path below.
		}
		if (!world.m_5776_()) {
			light(world, pos, state);
			// This sound plays on the server only with a null player, so every nearby client hears
			// it, including the user.
			world.m_5594_(null, pos, charge ? SoundEvents.f_11874_ : SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0f, world.m_213780_().m_188501_() * 0.4f + 0.8f);
			world.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.9f, 0.5f + world.m_213780_().m_188501_() * 0.2f);
			if (!player.m_7500_()) {
				// Flint and steel loses durability and breaks with the hand animation, while a
				// fire charge is used up. Creative players spend neither.
				if (flint) stack.m_41622_(1, player, p -> p.m_21190_(hand));
				else stack.m_41774_(1);
			}
		}
		// The call returns success on the client and consume on the server.
		return InteractionResult.m_19078_(world.m_5776_());
	}

	/**
	 * Light (or re-light) this flare — shared by the manual flint-and-steel / fire-charge use and the redstone
	 * power path. Does NOT consume the item; callers decide that. Just flips {@link #LIT} on and lets the block
	 * entity's ticker start the burn, dome and smoke from the next tick.
	 */
	public static void light(Level world, BlockPos pos, BlockState state) {
		// Flag 3 changes the state, which makes the ticker attach on the next tick.
		world.m_7731_(pos, state.m_61124_(LIT, true), 3);
	}

	@Override
	public BlockState m_5707_(Level world, BlockPos pos, BlockState state, Player player) {
		if (!world.m_5776_()) {
			// Give back the same flare the player placed in its current state — lit keeps its timer.
			int burned = world.m_7702_(pos) instanceof FlareBlockEntity be ? be.getBurned() : 0;
			// A fully burnt flare drops nothing.
			if (burned < burnTicks()) {
				ItemStack drop = new ItemStack(BurntAdditionsItems.HAND_FLARES.get(colour));
				// Burned ticks carry over to the item, so a flare that is re-placed continues from
				// where it was.
				FlareItem.setBurned(drop, burned);
				Block.m_49840_(world, pos, drop);
			}
		}
		return super.m_5707_(world, pos, state, player);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
		// The check passes only when the block really changes, not when LIT or WATERLOGGED flips,
		// so lighting never wipes the dome.
		if (!state.m_60713_(newState.m_60734_())) {
			// Whenever the flare itself is removed, clear the dome it cast and stop its beacon.
			if (world instanceof ServerLevel sw && world.m_7702_(pos) instanceof FlareBlockEntity be) {
				clearDome(sw, pos, be.getLitRadius());
				FlareBeacons.remove(sw, pos);
			}
		}
		super.m_6810_(state, world, pos, newState, moved);
	}

	/**
	 * Extinguish a lit flare in place: wipe its dome, stop its beacon and darken it. Used by the redstone
	 * cut-out path here and available to other callers.
	 */
	public static void extinguish(Level world, BlockPos pos, BlockState state) {
		if (world instanceof ServerLevel sw && world.m_7702_(pos) instanceof FlareBlockEntity be) {
			clearDome(sw, pos, be.getLitRadius());
			// The radius is reset to 0 so a later relight rebuilds the dome from scratch, instead
			// of seeing an unchanged radius and skipping it.
			be.setLitRadius(0);
			FlareBeacons.remove(sw, pos);
		}
		// An unlit state drops the ticker, which freezes the burned count until the flare is
		// relit.
		world.m_7731_(pos, state.m_61124_(LIT, false), 3);
	}

	@Override
	public void m_6861_(BlockState state, Level world, BlockPos pos, Block sourceBlock, BlockPos sourcePos, boolean notify) {
		super.m_6861_(state, world, pos, sourceBlock, sourcePos, notify);
		if (world.m_5776_()) return;
		if (!(world.m_7702_(pos) instanceof FlareBlockEntity be)) return;
		boolean powered = world.m_276867_(pos);
		boolean lit = state.m_61143_(LIT);
		if (powered && !lit) {
			// Redstone can't resurrect a spent flare.
			if (be.getBurned() >= burnTicks()) return;
			// The flag records that redstone lit the flare, so losing the signal extinguishes only
			// flares that redstone lit.
			be.setRedstoneLit(true);
			light(world, pos, state);
		} else if (!powered && lit && be.isRedstoneLit()) {
			// Only cuts out a flare that redstone lit.
			be.setRedstoneLit(false);
			extinguish(world, pos, state);
		}
		// A manually lit flare keeps burning when the signal drops.
	}

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean moved) {
		super.m_6807_(state, world, pos, oldState, moved);
		if (world.m_5776_()) return;
		// A flare placed inside a live redstone signal comes on the moment it goes down.
		if (!state.m_61143_(LIT) && world.m_276867_(pos)
				&& world.m_7702_(pos) instanceof FlareBlockEntity be
				&& be.getBurned() < burnTicks()) { // a spent flare stays dark even under a signal
			be.setRedstoneLit(true);
			light(world, pos, state);
		}
	}

	@Override
	public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
		if (!state.m_61143_(LIT)) return;

		Vec3 tip = tip(state, pos);

		// Small flame at the wick.
		if (random.m_188501_() < 0.35f) {
			world.m_7106_(ParticleTypes.f_175834_,
					tip.f_82479_ + (random.m_188500_() - 0.5) * 0.12,
					tip.f_82480_ + random.m_188500_() * 0.06,
					tip.f_82481_ + (random.m_188500_() - 0.5) * 0.12, 0, 0, 0);
		}
		// A few rising smoke puffs from the tip.
		for (int i = 0; i < 3; i++) {
			if (random.m_188501_() >= 0.45f) continue;
			world.m_7106_(ParticleTypes.f_123815_,
					tip.f_82479_ + (random.m_188500_() - 0.5) * 0.06,
					tip.f_82480_ + (random.m_188500_() - 0.5) * 0.04,
					tip.f_82481_ + (random.m_188500_() - 0.5) * 0.06,
					(random.m_188500_() - 0.5) * 0.07,
					0.07 + random.m_188500_() * 0.11,
					(random.m_188500_() - 0.5) * 0.07);
		}
		if (random.m_188501_() < 0.08f) {
			world.m_7785_(tip.f_82479_, tip.f_82480_, tip.f_82481_, SoundEvents.f_11936_, SoundSource.BLOCKS,
					0.25f, 1.4f + random.m_188501_() * 0.3f, false);
		}
	}

}
