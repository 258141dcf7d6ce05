// The stand-in host's Mixin service bootstrap (found by Mixin through META-INF/services).
package standin.host;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class MixinServiceBootstrap implements IMixinServiceBootstrap {
    @Override public String getName() { return "StandinHost"; }
    @Override public String getServiceClassName() { return MixinService.class.getName(); }
    @Override public void bootstrap() { }
}
