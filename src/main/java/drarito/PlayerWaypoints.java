package drarito;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One owner's waypoints, one list per save folder (null for the overworld), with the save and load
 * flags that Events.saveLoad acts on.
 */
public class PlayerWaypoints {
	public String owner;
	private HashMap<String, ArrayList<ServerWaypoint>> lists = new HashMap<String, ArrayList<ServerWaypoint>>();
	private HashSet<String> saveNeeded = new HashSet<String>();
	private HashSet<String> loadNeeded = new HashSet<String>();

	public PlayerWaypoints(String owner) {
		this.owner = owner;
	}

	/**
	 * An empty list is made on first ask for a folder.
	 */
	public ArrayList<ServerWaypoint> get(String folder) {
		ArrayList<ServerWaypoint> list = lists.get(folder);
		if (list == null) {
			list = new ArrayList<ServerWaypoint>();
			lists.put(folder, list);
		}
		return list;
	}

	public void put(String folder, ArrayList<ServerWaypoint> list) {
		lists.put(folder, list);
	}

	public boolean saveNeeded(String folder) {
		return saveNeeded.contains(folder);
	}

	public void setSaveNeeded(String folder, boolean needed) {
		setFlag(saveNeeded, folder, needed);
	}

	public boolean loadNeeded(String folder) {
		return loadNeeded.contains(folder);
	}

	public void setLoadNeeded(String folder, boolean needed) {
		setFlag(loadNeeded, folder, needed);
	}

	private static void setFlag(HashSet<String> flags, String folder, boolean set) {
		if (set) {
			flags.add(folder);
		} else {
			flags.remove(folder);
		}
	}
}
