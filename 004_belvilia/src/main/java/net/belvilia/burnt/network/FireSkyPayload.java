/*
 * Carries one float intensity across the network: STREAM_CODEC hands encoding to write and
 * decoding to read, and method_56479 returns TYPE, identified as namespace "burnt", path
 * "fire_sky", so the receiver can match the payload.
 */
package net.belvilia.burnt.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Payload carrying the current fire-sky intensity as a single float.
 */
public record FireSkyPayload(float intensity) implements class_8710 {
	public static final class_8710.class_9154<FireSkyPayload> TYPE =
			new class_8710.class_9154(class_2960.method_60655("burnt", "fire_sky"));
	/**
	 * The casts work because class_9129 is a class_2540 subtype; write and read must stay
	 * symmetric, one float each way.
	 */
	public static final class_9139<class_9129, FireSkyPayload> STREAM_CODEC = class_9139.method_56437((buf, msg) -> write((class_2540) buf, (FireSkyPayload) msg), buf -> read((class_2540) buf));

	public static void write(class_2540 buf, FireSkyPayload msg) {
		buf.method_52941(msg.intensity());
	}

	public static FireSkyPayload read(class_2540 buf) {
		return new FireSkyPayload(buf.readFloat());
	}

	@Override
	public class_8710.class_9154<FireSkyPayload> method_56479() {
		return TYPE;
	}
}
