/*
 * Stand-in for the app's managed type S4HKDSNowy.Recyclers.LinijkaDiffCallback (C# code that can't
 * be had): the old and the new bill lines, each "name=amount".
 */
package S4HKDSNowy.Recyclers;

import java.util.ArrayList;
import java.util.List;

public class LinijkaDiffCallback {
    public final List<String> oldItems = new ArrayList<>();
    public final List<String> newItems = new ArrayList<>();

    public int GetOldListSize() {
        return oldItems.size();
    }

    public int GetNewListSize() {
        return newItems.size();
    }

    /** Lines with the same name. */
    public boolean AreItemsTheSame(int oldPosition, int newPosition) {
        return name(oldItems.get(oldPosition)).equals(name(newItems.get(newPosition)));
    }

    public boolean AreContentsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }

    private static String name(String line) {
        return line.split("=")[0];
    }
}
