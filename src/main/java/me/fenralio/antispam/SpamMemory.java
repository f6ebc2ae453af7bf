/*
 * Holds the per-player histories the chat listener searches and appends to.
 */
package me.fenralio.antispam;

import java.util.ArrayList;

public class SpamMemory {
    public ArrayList<PlayerSpam> memory = new ArrayList<PlayerSpam>();
}
