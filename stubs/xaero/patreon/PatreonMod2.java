// Stand-in for the host (Minecraft 1.10.2 with Forge), not part of the mod: only what the mod calls.
package xaero.patreon;

/** Stand-in for a supporter service entry: no service can be reached, so none is ever made. */
public class PatreonMod2 {
}
