package util;

public final class ArraySearch {
    /**
     * When min exceeds max the result is always min.
     */
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * The index of the first element greater than value, or equal to it when inclusive; the length
     * when there is none.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        // The array must be sorted ascending. For {1, 3, 3, 5} and 3: exclusive gives 3, inclusive
        // gives 1.
        int low = 0;
        int high = array.length;
        while (low < high) {
            // The unsigned shift keeps the midpoint right even if low + high exceeds
            // Integer.MAX_VALUE.
            int middle = (low + high) >>> 1;
            if (array[middle] > value || (inclusive && array[middle] == value)) {
                high = middle;
            } else {
                low = middle + 1;
            }
        }
        return low;
    }
}
