/*
 * Carries one named menu element's state to the client, tagged by an integer: 0 for text, 1 for a
 * boolean, 2 for a number sent as a double. STREAM_CODEC pairs encode with read, and
 * handleMenuState passes each decoded message to handle. That stores the value in the open
 * container menu's state map and forwards it to the current screen.
 */
package net.belvilia.burnt.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.belvilia.burnt.init.BurntModMenus;
import net.belvilia.burnt.init.BurntModScreens;

public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<MenuStateUpdateMessage> TYPE =
			new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("burnt", "menu_state_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC =
			StreamCodec.of((buf, msg) -> msg.encode(buf), MenuStateUpdateMessage::read);

	@Override
	public CustomPacketPayload.Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleMenuState(MenuStateUpdateMessage payload, ClientPlayNetworking.Context context) {
		payload.handle();
	}

	public void encode(FriendlyByteBuf buf) {
		buf.writeInt(elementType);
		buf.writeUtf(name);
		// Tags 0 and 1 require a String and a Boolean state, or the cast throws; any other tag
		// writes no value.
		if (elementType == 0) {
			buf.writeUtf((String) elementState);
		} else if (elementType == 1) {
			buf.writeBoolean((Boolean) elementState);
		} else if (elementType == 2) {
			if (elementState instanceof Number n)
				buf.writeDouble(n.doubleValue());
		}
	}

	public static MenuStateUpdateMessage read(FriendlyByteBuf buf) {
		int elementType = buf.readInt();
		String name = buf.readUtf();
		Object elementState = null;
		if (elementType == 0) {
			elementState = buf.readUtf();
		} else if (elementType == 1) {
			elementState = buf.readBoolean();
		} else if (elementType == 2) {
			// Any Number comes back as a Double, so an Integer 5 arrives as 5.0.
			elementState = buf.readDouble();
		}
		return new MenuStateUpdateMessage(elementType, name, elementState);
	}

	public void handle() {
		// Names over 256 characters or text over 8192 are dropped before the menu is touched.
		if (name.length() > 256 || (elementState instanceof String s && s.length() > 8192))
			return;
		Minecraft mc = Minecraft.getInstance();
		if (mc.player != null && mc.player.containerMenu instanceof BurntModMenus.MenuAccessor menu) {
			// The key joins tag and name, so 1:lit and 2:lit stay separate entries; a repeated key
			// overwrites the old value.
			menu.getMenuState().put(elementType + ":" + name, elementState);
			if (mc.screen instanceof BurntModScreens.ScreenAccessor accessor)
				accessor.updateMenuState(elementType, name, elementState);
		}
	}
}
