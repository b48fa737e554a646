package Z3;

import androidx.room.util.TableInfo;

/**
 * Stands in for Room's TableInfo.ForeignKeyWithSequence under its R8 name Z3.c: one row of
 * PRAGMA foreign_key_list (id, seq, from, to), ordered by id then seq. Hands on to the served
 * ForeignKeyWithSequence, which it holds.
 */
public final class c_2 implements Comparable<c_2> {
    public final TableInfo.ForeignKeyWithSequence value;

    public c_2(int id, int sequence, String from, String to) {
        this.value = new TableInfo.ForeignKeyWithSequence(id, sequence, from, to);
    }

    @Override
    public int compareTo(c_2 other) {
        return value.compareTo(other.value);
    }
}
