package QuadeZo;

/**
 * A column of a result set.
 */
class ColumnInfo {

    private String name;

    ColumnInfo(String a_name) {
        this.name = a_name;
    }

    String getName() {
        return this.name;
    }
}
