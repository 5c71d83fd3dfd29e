/* Stand-in for the app's managed type S4HKDSNowy.Recyclers.AdapterSuma (C# code that can't be had). */
package S4HKDSNowy.Recyclers;

public class AdapterSuma extends TextItemsAdapter {
}
