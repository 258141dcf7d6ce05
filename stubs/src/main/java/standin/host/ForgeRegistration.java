// The stand-in host's Forge registration events: posted on a Forge mod's bus before its setup events.
package standin.host;

final class ForgeRegistration {
    private ForgeRegistration() {
    }

    /** Before common setup: registry, attribute and creative tab events. */
    static void postCommon(String modId, ForgeBus modBus) {
    }

    /** Before client setup: the client registration events. */
    static void postClient(String modId, ForgeBus modBus) {
    }
}
