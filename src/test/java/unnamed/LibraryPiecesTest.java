/*
 * Unit tests that run small library classes on input built in each test and check the results. The
 * classes covered are an immutable list's equality, hashing, search and slicing, and a map that
 * compares byte-array values by content. They also cover a cancellable runnable, a guarded
 * runnable, a ring buffer's running total, a registry of named interpolation values, an item
 * lookup, field descriptors and a binary record layout. Each test asserts on return values, on
 * identity of shared singletons, or on the exception a call throws.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

/** The library pieces A to L that compute something, on input given here. */
public class LibraryPiecesTest {
    @Test
    public void immutableListComparesHashesSearchesAndSlices() {
        AbstractImmutableList list = new ArrayBackedList(new Object[] {"a", "b", "c", "b"});
        List<String> same = Arrays.asList("a", "b", "c", "b");
        // Equality goes by elements in order, not by the other list's class, so an array list and
        // a linked list with the same four strings both match, and a list differing only in its
        // last element does not.
        assertEquals(list, same);
        assertEquals(list, new LinkedList<>(same));
        assertNotEquals(list, new LinkedList<>(Arrays.asList("a", "b", "c", "x")));
        // The hash equals that of a standard list with the same elements, so the two can be mixed
        // in hash-based collections.
        assertEquals(same.hashCode(), list.hashCode());
        assertEquals(1, list.indexOf("b"));
        assertEquals(3, list.lastIndexOf("b"));
        // No element is null, so searching for null yields -1 rather than throwing.
        assertEquals(-1, list.indexOf(null));
        assertTrue(list.contains("c"));

        assertEquals(Arrays.asList("b", "c"), list.subList(1, 3));
        // The full range 0..4 gives back the list itself, an empty range gives the shared empty
        // singleton, and an end of 5 past the size of 4 throws.
        assertSame(list, list.subList(0, 4));
        assertSame(ListSingletons.EMPTY_LIST, list.subList(2, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(3, 5));
        assertSame(AbstractImmutableList.emptyIterator, ListSingletons.EMPTY_LIST.listIterator(0));
        // A list iterator started at the size 4 has nothing next, but previous() yields the last
        // element "b"; position 5 is out of range.
        assertFalse(list.listIterator(4).hasNext());
        assertEquals("b", list.listIterator(4).previous());
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(5));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "z"));
    }

    @Test
    public void byteKeyMapComparesBytesByContentAndRefusesChangesOnceImmutable() {
        ByteKeyMap first = new ByteKeyMap();
        first.put("k", new byte[] {1, 2});
        ByteKeyMap second = new ByteKeyMap();
        second.put("k", new byte[] {1, 2});
        // Two maps with different but equal arrays under "k" are equal and hash alike, so array
        // values compare by content; reversing the bytes to {2, 1} breaks the equality.
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        second.put("k", new byte[] {2, 1});
        assertNotEquals(first, second);

        // Null values are refused with a NullPointerException instead of being stored.
        assertThrows(NullPointerException.class, () -> first.put("n", null));
        assertThrows(UnsupportedOperationException.class, () -> ByteKeyMap.UNMODIFIABLE.put("k", "v"));
        // The shared unmodifiable map refuses put, while mutableCopy hands back a map that accepts
        // it.
        ByteKeyMap copy = ByteKeyMap.UNMODIFIABLE.mutableCopy();
        copy.put("k", "v");
        assertEquals("v", copy.get("k"));
        // hashOf throws for a wrapper type it has no case for, here an anonymous subclass.
        assertThrows(UnsupportedOperationException.class, () -> ByteKeyMap.hashOf(new ByteKeyWrapper() {}));
    }

    @Test
    public void tasksRunUntilCancelledAndOnlyWhileActive() {
        int[] runs = {0};
        CancelableRunnable cancelable = new CancelableRunnable();
        cancelable.task = () -> runs[0]++;
        cancelable.lock = new ClickHandler();
        // The first run counts 1; after cancel the second run does nothing, so the count stays 1.
        cancelable.run();
        cancelable.cancel();
        cancelable.run();
        assertEquals(1, runs[0]);

        GuardedRunnable guarded = new GuardedRunnable();
        guarded.action = () -> runs[0]++;
        guarded.controller = new GuardController();
        // The first run is skipped because the controller is not active; after setting active the
        // run counts, bringing the shared counter from 1 to 2.
        guarded.run();
        guarded.controller.active = true;
        guarded.run();
        assertEquals(2, runs[0]);
    }

    @Test
    public void ringBufferAddsToItsLastValue() {
        IntegerRingBuffer counter = new IntegerRingBuffer(1, Integer.MAX_VALUE, 0);
        // tryEmit(0) seeds the single slot, then five additions of 2 give 10 and adding -3 gives
        // 7.
        counter.tryEmit(0);
        for (int i = 0; i < 5; i++) counter.addToLast(2);
        counter.addToLast(-3);
        assertEquals(7, counter.getValue());
    }

    @Test
    public void interpolationNamesItsValuesAndRefusesADuplicateId() {
        // Registry entries are looked up by id, and toString gives the class name, a dot and the
        // value's name.
        assertEquals("Interpolation.LERP", Interpolation.registry.get(0).toString());
        assertEquals("Interpolation.INVERSE_LERP", Interpolation.registry.get(1).toString());
        // Registering id 1 again is refused, and the message names the repeated value.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new Interpolation(1, "AGAIN"));
        assertEquals("Duplicate Interpolation value: 1.", e.getMessage());
    }

    @Test
    public void itemFinderMatchesTheTitleOrElseTheId() {
        ItemFinder finder = new ItemFinder();
        finder.items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ListItem item = new ListItem();
            item.id = i;
            item.title = i == 1 ? null : "t" + i;
            finder.items.add(item);
        }
        // A matching title wins even with a different id: title "t2" finds item 2 although id 0 is
        // passed. A null title falls back to the id, so id 1 finds item 1.
        assertSame(finder.items.get(2), finder.findItem(0, "t2"));
        assertSame(finder.items.get(1), finder.findItem(1, null));
        // A title that matches nothing gives null without falling back to id 1.
        assertNull(finder.findItem(1, "none"));
    }

    @Test
    public void fieldDescriptorsCompareByNameAndProperties() {
        FieldDescriptor plain = FieldDescriptor.of("id");
        // of(name) equals a descriptor with an empty property map, and a map with an entry makes
        // it differ.
        assertEquals(new FieldDescriptor(Collections.emptyMap(), "id"), plain);
        assertEquals(new FieldDescriptor(Collections.emptyMap(), "id").hashCode(), plain.hashCode());
        assertNotEquals(new FieldDescriptor(Collections.singletonMap("tag", 7), "id"), plain);
        // toString lists the property values only, here 7, without their keys.
        assertEquals("FieldDescriptor{name=id, properties=[7]}",
                new FieldDescriptor(Collections.singletonMap("tag", 7), "id").toString());
        // A fresh builder carries the name and leaves properties null until set.
        FieldDescriptorBuilder builder = FieldDescriptor.builder("id");
        assertEquals("id", builder.name);
        assertNull(builder.properties);
    }

    @Test
    public void contentRecordIsWrittenInTheMojoLayout() {
        ContentRecord record = new ContentRecord();
        record.revision = 7;
        record.name = "ab";
        ByteBuffer bytes = ByteBuffer.wrap(record.serialize()).order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian layout: the header holds its size 24 and version 0, and the revision sits
        // at offset 8. The long at 16 is the relative offset 8, which points to 24. There the
        // string begins with its byte size 10 (8 header bytes plus 2 characters) and its count 2,
        // followed by the characters, and the record is padded from 34 to 40 bytes.
        assertEquals(40, bytes.limit());
        assertEquals(24, bytes.getInt(0));
        assertEquals(0, bytes.getInt(4));
        assertEquals(7, bytes.getInt(8));
        assertEquals(8, bytes.getLong(16));
        assertEquals(10, bytes.getInt(24));
        assertEquals(2, bytes.getInt(28));
        assertArrayEquals(new byte[] {'a', 'b'}, Arrays.copyOfRange(bytes.array(), 32, 34));

        // A null name cannot be laid out, so serialize throws IllegalStateException.
        record.name = null;
        assertThrows(IllegalStateException.class, record::serialize);
    }
}
