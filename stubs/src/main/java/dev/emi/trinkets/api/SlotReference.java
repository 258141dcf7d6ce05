// Stand-in for Trinkets' SlotReference (dev.emi.trinkets.api): one trinket slot of an entity: its group/slot name and index.
package dev.emi.trinkets.api;

public record SlotReference(String slotId, int index) {
}
