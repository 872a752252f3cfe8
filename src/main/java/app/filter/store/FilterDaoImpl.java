/*
 * Holds what the filter DAO needs: the database, a lock, a delete adapter built with kind 0, and a
 * holder with code 27 that pairs FilterInsertAdapter with FilterUpdateAdapter. It also converts
 * RegexTarget to and from the text stored in filters.regexTarget; both adapters call
 * __RegexTarget_enumToString with this DAO.
 */
package app.filter.store;

import androidx.datastore.preferences.protobuf.f1_2;

import n5.v_2;

import app.solmelio.model.RegexTarget;
import app.textinput.MultiRoleHolder;

public final class FilterDaoImpl {
    public final v_2 database;
    public final o5.a_2 lock;
    public final MultiRoleHolder upsertAdapter;
    public final DeleteUpdateAdapter deleteAdapter;

    /**
     * Tests String.hashCode first and then confirms with equals, because different strings can
     * share a hash. Any other text, including a lower-case name, throws IllegalArgumentException,
     * and a null value throws NullPointerException at hashCode.
     */
    public static RegexTarget __RegexTarget_stringToEnum(final String value) {
        int hashCode = value.hashCode();
        if (hashCode != 2531) {
            if (hashCode != 64951) {
                if (hashCode != 79833656) {
                    if (hashCode == 1669513305 && value.equals("CONTENT")) {
                        return RegexTarget.CONTENT;
                    }
                } else if (value.equals("TITLE")) {
                    return RegexTarget.TITLE;
                }
            } else if (value.equals("AND")) {
                return RegexTarget.AND;
            }
        } else if (value.equals("OR")) {
            return RegexTarget.OR;
        }

        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Mapping by ordinal depends on the declaration order of RegexTarget. Reordering that enum
     * silently swaps stored names. Output names must stay readable by __RegexTarget_stringToEnum().
     */
    public static final String __RegexTarget_enumToString(FilterDaoImpl dao, RegexTarget value) {
        // An ordinal above 3 reaches the default branch and throws, so a new RegexTarget constant
        // needs a case both here and in __RegexTarget_stringToEnum.
        switch(value.ordinal()) {
            case 0: return "TITLE";
            case 1: return "CONTENT";
            case 2: return "OR";
            case 3: return "AND";
            default: throw new f1_2(0);
        }
    }

    public FilterDaoImpl(v_2 database) {
        this.lock = new o5.a_2(0);
        this.database = database;
        this.deleteAdapter = new DeleteUpdateAdapter(0);
        // Each adapter receives this DAO so it can pass it to __RegexTarget_enumToString.
        this.upsertAdapter = new MultiRoleHolder(27, new FilterInsertAdapter(this), new FilterUpdateAdapter(this));
    }
}
