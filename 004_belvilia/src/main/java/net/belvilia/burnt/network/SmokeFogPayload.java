/*
 * Carries one float smoke-fog intensity across the network: STREAM_CODEC hands encoding to write
 * and decoding to read, and method_56479 returns TYPE, identified as namespace "burnt", path
 * "smoke_fog", so the receiver can match the payload.
 */
package net.belvilia.burnt.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Payload carrying the current smoke-fog intensity as a single float.
 */
public record SmokeFogPayload(float intensity) implements class_8710 {
	public static final class_8710.class_9154<SmokeFogPayload> TYPE =
			new class_8710.class_9154(class_2960.method_60655("burnt", "smoke_fog"));
	/**
	 * The casts work because class_9129 is a class_2540 subtype; write and read must stay
	 * symmetric, one float each way.
	 */
	public static final class_9139<class_9129, SmokeFogPayload> STREAM_CODEC = class_9139.method_56437((buf, msg) -> write((class_2540) buf, (SmokeFogPayload) msg), buf -> read((class_2540) buf));

	public static void write(class_2540 buf, SmokeFogPayload msg) {
		buf.method_52941(msg.intensity());
	}

	public static SmokeFogPayload read(class_2540 buf) {
		return new SmokeFogPayload(buf.readFloat());
	}

	@Override
	public class_8710.class_9154<SmokeFogPayload> method_56479() {
		return TYPE;
	}
}
