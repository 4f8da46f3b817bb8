package app.index;

/**
 * Finds a row of a relation table. Rows are sorted by their key, row[0][0].
 */
public abstract class IndexLookup {

    /**
     * Binary search for the row whose key is id. Returns its index, or a negative value when no
     * row has that key.
     */
    public static int find(int[][][] rows, int id) {
        int low = 0;
        int high = rows.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int key = rows[mid][0][0];
            if (key < id) low = mid + 1;
            else if (key > id) high = mid - 1;
            else return mid;
        }
        return -(low + 1);
    }
}
