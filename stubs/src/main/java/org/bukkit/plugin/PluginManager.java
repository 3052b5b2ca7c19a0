// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event)
	{
		for (EventPriority priority : EventPriority.values()) for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
		{
			EventHandler handler = method.getAnnotation(EventHandler.class);
			try
			{
				if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
			}
			catch (ReflectiveOperationException e)
			{
				// Propagates handler failures to the caller; Bukkit logs them and goes on to other
				// listeners.
				throw new RuntimeException(e.getCause());
			}
		}
	}
}
