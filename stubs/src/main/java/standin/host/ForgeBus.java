// The stand-in host's Forge event bus: Forge's IEventBus over a real NeoForge bus (listeners and posting go to that bus).
package standin.host;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.ICancellableEvent;

public final class ForgeBus implements IEventBus {
    private final net.neoforged.bus.api.IEventBus bus;

    public ForgeBus(net.neoforged.bus.api.IEventBus bus) {
        this.bus = bus;
    }

    /** The NeoForge bus this view posts to. */
    public net.neoforged.bus.api.IEventBus bus() {
        return bus;
    }

    @Override
    public void register(Object target) {
        // Registering the same target again adds its listeners a second time here, whereas Forge's
        // bus ignores a target it already holds.
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Forge event");
            }
            Object receiver = statics ? null : target;
            listen(sub.priority(), sub.receiveCanceled(), params[0].asSubclass(Event.class), e -> invoke(m, receiver, e));
        }
    }

    private static void invoke(Method m, Object receiver, Object event) {
        try {
            m.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) {
                throw r;
            }
            if (e.getCause() instanceof Error err) {
                throw err;
            }
            throw new IllegalStateException(e.getCause());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void listen(EventPriority priority, boolean receiveCanceled, Class<? extends Event> type, Consumer<?> consumer) {
        bus.addListener(priority.toNeo(), receiveCanceled && ICancellableEvent.class.isAssignableFrom(type), (Class) type, (Consumer) consumer);
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        bus.addListener(consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        listen(priority, receiveCanceled, eventType, consumer);
    }

    @Override
    public boolean post(Event event) {
        bus.post(event);
        return event.isCanceled();
    }
}
