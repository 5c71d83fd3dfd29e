/* Stand-in for the app's managed type S4HKDSNowy.Recyclers.AdapterListaLinijekRachunek (C# code that can't be had). */
package S4HKDSNowy.Recyclers;

public class AdapterListaLinijekRachunek extends TextItemsAdapter {
}
