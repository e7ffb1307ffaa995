// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package software.bernie.geckolib.core.object;

public class DataTicket<D> {
	public DataTicket(String id, Class<? extends D> objectType) {
	}
}
