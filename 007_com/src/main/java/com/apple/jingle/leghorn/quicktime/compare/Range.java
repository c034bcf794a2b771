/*
 * Holds an inclusive run of consecutive long values; add extends it when handed high+1, and
 * toString prints it as "n" or "low-high".
 */
package com.apple.jingle.leghorn.quicktime.compare;

class Range {

    long low;
    long high;

    Range(long l, long h) {
        low = l;
        high = h;
    }

    public Range add(long n) {
        if (n == high+1) {
            high = n;
            return this;
        }
        return new Range(n,n);
    }

    @Override
    public String toString() {
        if (low == high) {
            return String.valueOf(low);
        }
        return low + "-" + high;
    }

}
