/* Stand-in for the app's managed type S4HKDSNowy.Recyclers.AdapterGarmazerka (C# code that can't be had). */
package S4HKDSNowy.Recyclers;

public class AdapterGarmazerka extends TextItemsAdapter {
}
