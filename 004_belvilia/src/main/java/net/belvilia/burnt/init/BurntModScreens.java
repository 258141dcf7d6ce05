/*
 * Declares only a nested interface through which a named element's state is passed to a screen.
 */
package net.belvilia.burnt.init;

public class BurntModScreens {
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}

}
