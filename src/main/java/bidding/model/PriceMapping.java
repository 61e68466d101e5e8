/*
 * Holds three int prices in final fields: minimum, maximum and step. The constructor validates
 * nothing, so min may exceed max and step may be zero or negative.
 */
package bidding.model;

public final class PriceMapping {
    public final int minPrice;
    public final int maxPrice;
    public final int stepPrice;

    public PriceMapping(int minPrice, int maxPrice, int stepPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.stepPrice = stepPrice;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PriceMapping) {
                PriceMapping other = (PriceMapping)object;
                if (this.minPrice == other.minPrice && this.maxPrice == other.maxPrice && this.stepPrice == other.stepPrice) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Worked example: (0, 500, 20) hashes to (0*31 + 500)*31 + 20 = 15520.
        int result = this.minPrice;
        result = result * 31 + this.maxPrice;
        return result * 31 + this.stepPrice;
    }

    @Override
    public String toString() {
        // The labels are MIN_PRICE, MAX_PRICE and STEP_PRICE rather than the field names, so log
        // searches must use these labels.
        return "PriceMapping(MIN_PRICE=" + this.minPrice + ", MAX_PRICE=" + this.maxPrice + ", STEP_PRICE=" + this.stepPrice + ")";
    }
}
