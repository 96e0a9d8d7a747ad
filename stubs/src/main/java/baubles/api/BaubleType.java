// Stand-in of Baubles' slot kinds.
package baubles.api;

public enum BaubleType { RING, AMULET, BELT }
