/*
 * Holds three ints and two flags, all fixed at construction; no checks are made on their values.
 */
package unnamed;

public final class ConfigSpec {
    public final int first, second, third;
    public final boolean firstFlag, secondFlag;

    public ConfigSpec(int first, int second, int third, boolean firstFlag, boolean secondFlag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
