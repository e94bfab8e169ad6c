package drarito;

import java.util.Collection;
import java.util.HashMap;

/**
 * The server's waypoint sets by owner. The null key holds the public set and a player's name holds
 * that player's private set.
 */
public class ServerWaypoints {
	private HashMap<String, PlayerWaypoints> sets = new HashMap<String, PlayerWaypoints>();

	/**
	 * A set is made on first ask, so callers use the result without a null check.
	 */
	public PlayerWaypoints get(String owner) {
		PlayerWaypoints pw = sets.get(owner);
		if (pw == null) {
			pw = new PlayerWaypoints(owner);
			sets.put(owner, pw);
		}
		return pw;
	}

	public Collection<PlayerWaypoints> values() {
		return sets.values();
	}
}
