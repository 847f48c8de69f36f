// Stand-in for Forge's event bus: calls registered @SubscribeEvent methods with each posted event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
	void register(Object target);

	void post(Object event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Object[]> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				// Finds only public instance methods; Forge also takes a Class for static
				// listeners and orders listeners by priority.
				for(Method method : target.getClass().getMethods())
					if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1)
						listeners.add(new Object[] {target, method});
			}

			@Override
			public void post(Object event) {
				for(Object[] listener : listeners) {
					Method method = (Method) listener[1];
					if(!method.getParameterTypes()[0].isInstance(event)) continue;
					try {
						method.invoke(listener[0], event);
					} catch(InvocationTargetException e) {
						throw new RuntimeException(e.getCause());
					} catch(IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		};
	}
}
