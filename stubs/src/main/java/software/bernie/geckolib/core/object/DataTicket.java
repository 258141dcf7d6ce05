// Stand-in for GeckoLib's DataTicket (software.bernie.geckolib.core.object): a typed key for render-time data.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id, Class<? extends D> objectType) {
}
