/*
 * Sets up the mod and runs a delayed-work scheduler off the server tick. The constructor puts this
 * instance on the Forge event bus, which is how tick gets called, and attaches the sound, entity
 * and item registries to the mod bus. queueServerWork stores each action with a countdown. At the
 * end of every server tick, tick lowers all countdowns by one, takes out those at zero or below,
 * and only then runs them, in queue order.
 */
package net.mcreator.ebswildfire;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.ebswildfire.init.EbsWildfireModEntities;
import net.mcreator.ebswildfire.init.EbsWildfireModItems;
import net.mcreator.ebswildfire.init.EbsWildfireModSounds;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ebs_wildfire")
public class EbsWildfireMod {
	/**
	 * Each entry pairs an action with its remaining ticks; SimpleEntry's value is mutable, so the
	 * countdown is lowered in place. The queue is static, so all callers share it.
	 */
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public EbsWildfireMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EbsWildfireModSounds.REGISTRY.register(bus);
		EbsWildfireModEntities.REGISTRY.register(bus);
		EbsWildfireModItems.REGISTRY.register(bus);
	}

	/**
	 * Runs the action once on the server, that many server ticks later. Work queued by running
	 * work counts from then.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// Delays of 0, 1 and negatives behave alike: the first pass takes them to zero or below,
		// so they run at the end of the next server tick. A delay of 2 goes 2 to 1, then 1 to 0,
		// and runs on the second tick.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick lowers every countdown once even though
		// the event fires for both phases.
		if (event.phase == TickEvent.Phase.END) {
			// Due actions are gathered here and run after the loop, so work they queue is not
			// touched by this pass and starts counting at the next tick.
			List<Runnable> due = new ArrayList<>();
			for (Iterator<Map.Entry<Runnable, Integer>> it = workQueue.iterator(); it.hasNext();) {
				Map.Entry<Runnable, Integer> work = it.next();
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0) {
					due.add(work.getKey());
					// Removed before it runs, so each entry runs at most once.
					it.remove();
				}
			}
			due.forEach(Runnable::run);
		}
	}
}
