/*
 * Checks CloudStorageScriptRegistry the same way. Scripts are found by full file name in any
 * letter case, and provider names match in any case. An unknown provider gives an empty registry
 * rather than an error.
 */
package QuadeZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CloudStorageScriptRegistryTest {

    @Test
    public void findsScriptsByNameWithExtensionInAnyCase() throws Exception {
        CloudStorageScriptRegistry registry = CloudStorageScriptRegistry.getDefault();
        assertTrue(registry.getScript("buckets.Rsd").contains("title=\"Buckets\""));
        assertTrue(registry.hasScript("SignUrl.rsb"));
        // Without its extension the name misses, null gives null, and the empty string is reported
        // as absent.
        assertNull(registry.getScript("Buckets"));
        assertNull(registry.getScript(null));
        assertFalse(registry.hasScript(""));
    }

    @Test
    public void defaultRegistryListsEveryScriptAndView() throws Exception {
        // The provider name here is mixed case, yet the full registry is expected: 24 script names
        // and 7 views.
        CloudStorageScriptRegistry registry = CloudStorageScriptRegistry.forProvider("googleCloudStorage");
        assertEquals(24, registry.getScriptNames().length);
        assertEquals(7, registry.getViews().size());
    }

    @Test
    public void unknownProviderGivesEmptyRegistry() throws Exception {
        assertTrue(CloudStorageScriptRegistry.isSupported("googlecloudstorage"));
        assertFalse(CloudStorageScriptRegistry.isSupported("OtherStorage"));
        CloudStorageScriptRegistry registry = CloudStorageScriptRegistry.forProvider("OtherStorage");
        assertEquals(0, registry.getScriptNames().length);
        assertTrue(registry.getViews().isEmpty());
        assertNull(registry.getScript("buckets.rsd"));
    }
}
