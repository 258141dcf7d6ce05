package net.belvilia.burnt.compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModList;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.procedures.ExtinguishBlockProcedure;
import net.belvilia.burnt.util.BurntTags;

/**
 * Make Create: FireFightingAdd's Nozzle spray actually extinguish Burnt fire.
 *
 * <p>CFFA's API classes are loaded by NAME and a {@link Proxy} implements its
 * {@code NozzleSprayBlockInteraction} interface, so Burnt has no compile-time
 * dependency on CFFA. The proxy is plain interface glue — it forwards to Burnt's
 * existing extinguish logic.
 *
 * <p>The proxy accepts water-like spray hits on Burnt fire (or on a block with Burnt
 * fire directly above) and extinguishes at the hit position.
 */
public final class CreateFireFightingBridge {

	/**
	 * Resolved once when the class loads; init and isActive both rely on this flag.
	 */
	private static final boolean PRESENT = ModList.get().isLoaded("createfirefightingadd");

	public static boolean isActive() {
		return PRESENT;
	}

	public static void init() {
		if (!PRESENT)
			return;
		try {
			String api = "com.mikoalopex.createfirefightingadd.api.nozzle.";
			Class<?> spiClass = Class.forName(api + "NozzleSprayBlockInteraction");
			Class<?> registryClass = Class.forName(api + "NozzleSprayInteractionRegistry");
			Class<?> hitContextClass = Class.forName(api + "NozzleSprayHitContext");

			Method ctxLevel = hitContextClass.getMethod("level");
			Method ctxPos = hitContextClass.getMethod("pos");
			Method ctxState = hitContextClass.getMethod("state");
			Method ctxIsWaterLike = hitContextClass.getMethod("isWaterLike");

			// Dispatches by method name because the interface is known only at runtime; Object
			// methods are answered here, since a proxy routes them through the handler too.
			InvocationHandler handler = (proxy, method, args) -> {
				switch (method.getName()) {
					case "shouldReceive" -> {
						Object ctx = args[0];
						// Non-water sprays are rejected before any world lookup.
						if (!(Boolean) ctxIsWaterLike.invoke(ctx))
							return Boolean.FALSE;
						Level level = (Level) ctxLevel.invoke(ctx);
						BlockPos pos = (BlockPos) ctxPos.invoke(ctx);
						BlockState state = (BlockState) ctxState.invoke(ctx);
						// Also accepts a hit on the block below fire, since the spray can strike
						// the surface the fire sits on.
						return isBurntFire(state) || isBurntFire(level.getBlockState(pos.above()));
					}
					case "onHit" -> {
						Object ctx = args[0];
						Level level = (Level) ctxLevel.invoke(ctx);
						BlockPos pos = (BlockPos) ctxPos.invoke(ctx);
						// Extinguishing runs only on the server; client-side hits are ignored.
						if (level != null && !level.isClientSide())
							ExtinguishBlockProcedure.execute(level, pos.getX(), pos.getY(), pos.getZ(), false);
						return null;
					}
					case "toString" -> {
						return "BurntNozzleSprayInteraction";
					}
					case "hashCode" -> {
						return System.identityHashCode(proxy);
					}
					case "equals" -> {
						return proxy == args[0];
					}
					default -> {
						// Any other interface method gets null, which is only valid for void or
						// reference return types.
						return null;
					}
				}
			};

			// Created with CFFA's own class loader so the proxy implements the same interface
			// class the registry expects.
			Object interactionProxy = Proxy.newProxyInstance(spiClass.getClassLoader(),
					new Class<?>[]{spiClass}, handler);

			registryClass.getMethod("register", spiClass).invoke(null, interactionProxy);
			BurntMod.LOGGER.info("[Burnt] Create: FireFightingAdd detected - nozzle spray now extinguishes Burnt fire.");
		} catch (Throwable t) {
			BurntMod.LOGGER.warn("[Burnt] Create: FireFightingAdd present but spray integration failed (API changed?): {}", t.toString());
		}
	}

	private static boolean isBurntFire(BlockState state) {
		return state.is(BurntTags.BLOCK_FIRE) || state.is(BurntTags.BLOCK_ON_FIRE);
	}

	private CreateFireFightingBridge() {
	}
}
