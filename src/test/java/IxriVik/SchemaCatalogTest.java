/*
 * Checks SchemaCatalog lookups. Definitions are found by full file name in any letter case, and a
 * provider name matches in any case. An unknown provider gives an empty catalog instead of an
 * error.
 */
package IxriVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SchemaCatalogTest {

    @Test
    public void findsDefinitionsByNameWithExtensionInAnyCase() throws Exception {
        SchemaCatalog catalog = SchemaCatalog.getDefault();
        assertTrue(catalog.getDefinition("allObjects.RSD").contains("title=\"AllObjects\""));
        assertTrue(catalog.hasDefinition("copyobject.rsb"));
        // A name without its extension, null and the empty string all miss and give null rather
        // than throwing.
        assertNull(catalog.getDefinition("AllObjects"));
        assertNull(catalog.getDefinition(null));
        assertNull(catalog.getDefinition(""));
    }

    @Test
    public void defaultCatalogListsEveryDefinitionAndDataTable() throws Exception {
        SchemaCatalog catalog = SchemaCatalog.forProvider("googlecloudstorage");
        // This provider has fixed counts: 39 table names but only 14 metadata entries.
        assertEquals(39, catalog.getTableNames().length);
        assertEquals(14, catalog.getTableMetadata().size());
    }

    @Test
    public void unknownProviderGivesEmptyCatalog() throws Exception {
        assertTrue(SchemaCatalog.isProvider("GOOGLECLOUDSTORAGE"));
        assertFalse(SchemaCatalog.isProvider("OtherStorage"));
        SchemaCatalog catalog = SchemaCatalog.forProvider("OtherStorage");
        assertEquals(0, catalog.getTableNames().length);
        assertTrue(catalog.getTableMetadata().isEmpty());
        assertNull(catalog.getDefinition("allobjects.rsd"));
    }
}
