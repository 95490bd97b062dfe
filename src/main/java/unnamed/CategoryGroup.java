package unnamed;

import java.util.Arrays;
import java.util.List;

/** A titled group of categories on the main settings summary. */
public final class CategoryGroup {
    public final int title;
    public final List<Category> categories;

    public CategoryGroup(int title, Category... categories) {
        this.title = title;
        this.categories = Arrays.asList(categories);
    }
}
