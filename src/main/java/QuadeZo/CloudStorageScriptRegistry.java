/*
 * Builds the XML script text for every view, system table and stored procedure under the provider
 * key GoogleCloudStorage once, when the class loads. It also builds a list of view rows that holds
 * each view's title and description, and hands both out through instances. forProvider and
 * getDefault upper-case the provider name and point a new instance at the shared static map and
 * list. When the name is unknown, the instance keeps its own empty ones. getScript, hasScript and
 * getScriptNames then read that map by upper-cased script name, so every stored key must already
 * be upper case.
 */
package QuadeZo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
* Contains script metadata for each of the available script types.
*/
public class CloudStorageScriptRegistry {
    /**
     * Private, so instances come only from forProvider, either directly or through getDefault. A
     * new instance starts with the empty per-instance map and list from the field initializers
     * further down. forProvider replaces them when the provider name is known.
     */
    private CloudStorageScriptRegistry() {}

    /**
     * Maps an upper-cased provider name to that provider's script table. The table's keys are
     * upper-cased script file names and its values are complete rsb:script XML strings. The field
     * is static, so every registry built for the same provider receives this same inner Hashtable.
     * It must stay declared above the static block, because static initializers run in textual
     * order and the block's direct put on this field would be rejected as an illegal forward
     * reference.
     */
    private static Hashtable<String, Hashtable<String, String>> scriptsByProvider =
        new Hashtable<String, Hashtable<String, String>>();

    /**
     * Maps an upper-cased provider name to a list of view rows, which initViewMetadata fills. It
     * too must stay above the static block. The block reaches this field only through a method
     * call, which the compiler does not check for forward references. If the field were declared
     * later, it would still be null when initViewMetadata runs, the put would throw
     * NullPointerException, and class loading would fail with ExceptionInInitializerError.
     */
    private static Hashtable<String, List<String[]>> viewsByProvider =
        new Hashtable<String, List<String[]>>();

    static {
        // Runs before the script table is built, though neither step reads the other's result. It
        // only needs the two static fields above to be initialized, and their textual position
        // guarantees that.
        initViewMetadata();
        // script holds each finished XML string just long enough to be stored. scriptbuilder is
        // created just before the third script and is then reused, after clearing, for every
        // script that is assembled piece by piece.
        String script;
        StringBuilder scriptbuilder;
        Hashtable<String, String> scripts = new Hashtable<String, String>();
        // The key is upper-cased the same way forProvider and isSupported upper-case their
        // argument, so "GoogleCloudStorage" from getDefault and a caller's "googlecloudstorage"
        // both resolve to this entry. The empty table is registered before any script is put into
        // it. That works because the outer map keeps a reference to this same Hashtable, so later
        // puts on scripts are visible through scriptsByProvider.
        scriptsByProvider.put("GoogleCloudStorage".toUpperCase(), scripts);

// Stores the first script as one literal. Id is marked key="true", and Bucket is the only column
// with filter attributes: filtername prefix, operators = and LIKE, and partial operator =. Every
// other column's internalname starts with acl/, the segment that also ends the subrepeatelement
// path /json/items/acl/, under the repeatelementxpath /json/items/.
script = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"BucketACLs\" description=\"Returns information for ACLs of a specific bucket.\"><attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"acl/id\" desc=\"The ID of the access-control entry.\" /><attr name=\"Entity\" xs:type=\"string\" other:internalname=\"acl/entity\" desc=\"The entity holding the permission.\" /><attr name=\"Role\" xs:type=\"string\" other:internalname=\"acl/role\" desc=\"The access permission for the entity.\" /><attr name=\"Email\" xs:type=\"string\" other:internalname=\"acl/email\" desc=\"The email address associated with the entity, if any.\" /><attr name=\"EntityId\" xs:type=\"string\" other:internalname=\"acl/entityId\" desc=\"The ID for the entity, if any.\" /><attr name=\"Domain\" xs:type=\"string\" other:internalname=\"acl/domain\" desc=\"The domain associated with the entity, if any.\" /><attr name=\"ProjectTeamNumber\" xs:type=\"string\" other:internalname=\"acl/projectTeam/projectNumber\" desc=\"The project number.\" /><attr name=\"ProjectTeamType\" xs:type=\"string\" other:internalname=\"acl/projectTeam/team\" desc=\"The team type.\" /><attr name=\"ETag\" xs:type=\"string\" other:internalname=\"acl/etag\" desc=\"HTTP 1.1 Entity tag for the access-control entry.\" /><attr name=\"Bucket\" xs:type=\"string\" other:internalname=\"acl/bucket\" desc=\"The name of the bucket.\" other:supportedoperators=\"=,LIKE\" other:filterable=\"true\" other:filtername=\"prefix\" other:partialoperators=\"=\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/items/\" /><rsb:set attr=\"subrepeatelement\" value=\"/json/items/acl/\" /><rsb:script method=\"GET\"><rsb:call op=\"googlecloudstorageadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>";
// Keys are written already upper-cased, with .RSD for query scripts and .RSB for procedure
// scripts. getScript upper-cases the requested name before the lookup, so a key stored in mixed
// case could never be found. For example, put("BucketACLs.rsd", ...) would be missed by
// getScript("BucketACLs.rsd"), which searches for BUCKETACLS.RSD. Putting a key that already
// exists replaces the earlier script.
scripts.put("BUCKETACLS.RSD", script);

// Same shape as BucketACLs, with cors/ in place of acl/ in the internal names and in
// subrepeatelement. Here Bucket has no internalname and carries fieldname="name" instead. The
// script also sets mirrorbucket to true, after the two repeat paths. MaxAgeSeconds is the only
// integer column.
script = "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"BucketCORS\" description=\"Returns information for CORS of a specific bucket.\"><attr name=\"Origin\" xs:type=\"string\" other:internalname=\"cors/origin\" desc=\"The list of Origins eligible to receive CORS response headers.\" /><attr name=\"Method\" xs:type=\"string\" other:internalname=\"cors/method\" desc=\"The list of HTTP methods on which to include CORS response headers, (GET, OPTIONS, POST, etc).\" /><attr name=\"ResponseHeader\" xs:type=\"string\" other:internalname=\"cors/responseHeader\" desc=\"The list of HTTP headers other than the simple response headers to give permission for the user-agent to share across domains.\" /><attr name=\"MaxAgeSeconds\" xs:type=\"integer\" other:internalname=\"cors/maxAgeSeconds\" desc=\"The value, in seconds, to return in the Access-Control-Max-Age header used in preflight responses.\" /><attr name=\"Bucket\" xs:type=\"string\" desc=\"Name of the bucket.\" other:supportedoperators=\"=,LIKE\" other:fieldname=\"name\" other:filterable=\"true\" other:filtername=\"prefix\" other:partialoperators=\"=\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/items/\" /><rsb:set attr=\"subrepeatelement\" value=\"/json/items/cors/\" /><rsb:set attr=\"mirrorbucket\" value=\"true\" /><rsb:script method=\"GET\"><rsb:call op=\"googlecloudstorageadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>";
scripts.put("BUCKETCORS.RSD", script);

// From here each script is assembled from appended pieces instead of one literal. The pieces join
// with no separator, so their concatenation must be exactly the XML that a single literal would
// hold.
scriptbuilder=new StringBuilder();
// This first piece opens both the outer rsb:script element and its rsb:info block. The closing
// tags for both come in separate appends further down, so dropping or reordering an append leaves
// the stored XML unbalanced.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"BucketLifecycle\" description=\"Returns information about lifecycle of a specific bucket.\">");
scriptbuilder.append("<attr name=\"ActionType\" xs:type=\"string\" other:internalname=\"lifecycle/rule/action/type\" desc=\"Type of the action. Currently, Delete and SetStorageClass are supported.\" />");
scriptbuilder.append("<attr name=\"ActionStorageClass\" xs:type=\"string\" other:internalname=\"lifecycle/rule/action/storageClass\" desc=\"The new storage class when action.type is SetStorageClass. See lifecycle actions for a table of supported storage class transitions.\" />");
scriptbuilder.append("<attr name=\"Age\" xs:type=\"integer\" other:internalname=\"lifecycle/rule/condition/age\" desc=\"Age of an object (in days). This condition is satisfied when an object reaches the specified age.\" />");
scriptbuilder.append("<attr name=\"CreatedBefore\" xs:type=\"date\" other:internalname=\"lifecycle/rule/condition/createdBefore\" desc=\"A date in RFC 3339 format with only the date part.\" />");
scriptbuilder.append("<attr name=\"IsLive\" xs:type=\"boolean\" other:internalname=\"lifecycle/rule/condition/isLive\" desc=\"Relevant only for versioned objects. If the value is true, this condition matches the live version of objects; if the value is false, it matches noncurrent versions of objects.\" />");
scriptbuilder.append("<attr name=\"MatchesStorageClass\" xs:type=\"string\" other:internalname=\"lifecycle/rule/condition/matchesStorageClass\" desc=\"Objects having any of the storage classes specified by this condition will be matched. Values include STANDARD, NEARLINE, COLDLINE, ARCHIVE, MULTI_REGIONAL, REGIONAL, and DURABLE_REDUCED_AVAILABILITY.\" />");
scriptbuilder.append("<attr name=\"NumberOfNewerVersions\" xs:type=\"integer\" other:internalname=\"lifecycle/rule/condition/numNewerVersions\" desc=\"Relevant only for versioned objects. If the value is N, this condition is satisfied when there are at least N versions (including the live version) newer than this version of the object.\" />");
// The internalname value lifecycle/rule/condition/customTimeBefore is split across this append and
// the next. Appends join with nothing between them, so a split may fall anywhere, even inside an
// attribute value. Adding a space or newline at either end of a piece would change the stored
// value.
scriptbuilder.append("<attr name=\"CustomTimeBefore\" xs:type=\"date\" other:internalname=\"lifecycle/rule");
scriptbuilder.append("/condition/customTimeBefore\" desc=\"A date in the RFC 3339 format YYYY-MM-DD. This condition is satisfied when the customTime metadata for the object is set to an earlier date than the date used in this lifecycle condition.\" />");
scriptbuilder.append("<attr name=\"NoncurrentTimeBefore\" xs:type=\"date\" other:internalname=\"lifecycle/rule/condition/noncurrentTimeBefore\" desc=\"Relevant only for versioned objects. A date in the RFC 3339 format YYYY-MM-DD. This condition is satisfied for objects that became noncurrent on a date prior to the one specified in this condition.\" />");
scriptbuilder.append("<attr name=\"DaysSinceNoncurrentTime\" xs:type=\"integer\" other:internalname=\"lifecycle/rule/condition/daysSinceNoncurrentTime\" desc=\"Relevant only for versioned objects. This condition is satisfied when an object has been noncurrent for more than the specified number of days.\" />");
scriptbuilder.append("<attr name=\"DaysSinceCustomTime\" xs:type=\"integer\" other:internalname=\"lifecycle/rule/condition/daysSinceCustomTime\" desc=\"Days since the date set in the customTime metadata for the object. This condition is satisfied when the current date and time is at least the specified number of days after the customTime.\" />");
// Bucket here combines internalname bucket with fieldname name. In BucketCORS it has only
// fieldname, and in BucketACLs only internalname acl/bucket. Each script keeps its own spelling,
// so a column copied between scripts needs these attributes checked, not pasted.
scriptbuilder.append("<attr name=\"Bucket\" xs:type=\"string\" other:internalname=\"bucket\" desc=\"Name of the bucket.\" other:supportedoperators=\"=,LIKE\" other:fieldname=\"name\" other:filterable=\"true\" other:filtername=\"prefix\" other:partialoperators=\"=\" />");
scriptbuilder.append("</rsb:info>");
// Here mirrorbucket is set before the two repeat paths, while BucketCORS sets it after them. The
// subrepeatelement /json/items/lifecycle/rule/ is the prefix shared by the internalname of every
// column except Bucket.
scriptbuilder.append("<rsb:set attr=\"mirrorbucket\" value=\"true\" />");
scriptbuilder.append("<rsb:set attr=\"repeatelementxpath\" value=\"/json/items/\" />");
scriptbuilder.append("<rsb:set attr=\"subrepeatelement\" value=\"/json/items/lifecycle/rule/\" />");
// The inner rsb:script with method GET calls googlecloudstorageadoSelect with out="toout" and
// contains an rsb:push of item toout. All seven view scripts end with this same block.
scriptbuilder.append("<rsb:script method=\"GET\">");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoSelect\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
scriptbuilder.append("</rsb:script>");
// toString copies the builder's current characters into a new String, so the stored script is
// unaffected when the builder is cleared and refilled below.
script = scriptbuilder.toString();
scripts.put("BUCKETLIFECYCLE.RSD", script);

// setLength(0) empties the builder and keeps its capacity. Without it the next script would be
// appended to this one, and each later entry would begin with every script built before it.
scriptbuilder.setLength(0);

// Buckets sets no subrepeatelement. Its internalnames are plain names such as id or paths such as
// retentionPolicy/retentionPeriod and owner/entity, with no prefix shared by all of them. Id is
// the key column, and Name is the only filterable one, with filtername prefix and operators = and
// LIKE.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Buckets\" description=\"Returns information for buckets. Buckets are used to store objects, which consist of data and its metadata.\">");
scriptbuilder.append("<attr name=\"Id\" xs:type=\"string\" key=\"true\" other:internalname=\"id\" desc=\"The ID of the bucket. For buckets, the id and name properties are the same.\" />");
scriptbuilder.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"name\" desc=\"The name of the bucket.\" other:supportedoperators=\"=,LIKE\" other:filterable=\"true\" other:filtername=\"prefix\" other:partialoperators=\"=\" />");
scriptbuilder.append("<attr name=\"ProjectNumber\" xs:type=\"string\" other:internalname=\"projectNumber\" desc=\"The project number of the project the bucket belongs to.\" />");
scriptbuilder.append("<attr name=\"MetaGeneration\" xs:type=\"string\" other:internalname=\"metageneration\" desc=\"The metadata generation of this bucket.\" />");
scriptbuilder.append("<attr name=\"Location\" xs:type=\"string\" other:internalname=\"location\" desc=\"The location of the bucket. Object data for objects in the bucket resides in physical storage within this region.\" />");
scriptbuilder.append("<attr name=\"StorageClass\" xs:type=\"string\" other:internalname=\"storageClass\" desc=\"The bucket's default storage class, used whenever no storageClass is specified for a newly-created object.\" />");
scriptbuilder.append("<attr name=\"ETag\" xs:type=\"string\" other:internalname=\"etag\" desc=\"HTTP 1.1 Entity tag for the bucket.\" />");
scriptbuilder.append("<attr name=\"DefaultEventBasedHold\" xs:type=\"boolean\" other:internalname=\"defaultEventBasedHold\" desc=\"Whether or not to automatically apply an eventBasedHold to new objects added to the bucket.\" />");
scriptbuilder.append("<attr name=\"TimeCreated\" xs:type=\"datetime\" other:internalname=\"timeCreated\" desc=\"The creation time of the bucket in RFC 3339 format.\" />");
scriptbuilder.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"updated\" desc=\"The modification time of the bucket in RFC 3339 format.\" />");
// As with CustomTimeBefore, the internalname iamConfiguration/bucketPolicyOnly/enabled is split
// mid-word across this append and the next. The two pieces must stay adjacent and unpadded.
scriptbuilder.append("<attr name=\"BucketPolicyOnlyEnabled\" xs:type=\"boolean\" other:internalname=\"iamConfiguration/bucke");
scriptbuilder.append("tPolicyOnly/enabled\" desc=\"Whether or not the bucket uses uniform bucket-level access. If set, access checks only use bucket-level IAM policies or above.\" />");
scriptbuilder.append("<attr name=\"UniformBucketLevelAccessEnabled\" xs:type=\"string\" other:internalname=\"iamConfiguration/uniformBucketLevelAccess/enabled\" desc=\"Whether or not the bucket uses uniform bucket-level access. If set, access checks only use bucket-level IAM policies or above.\" />");
scriptbuilder.append("<attr name=\"LocationType\" xs:type=\"string\" other:internalname=\"locationType\" desc=\"The type of location that the bucket resides in, as determined by the location property.\" />");
scriptbuilder.append("<attr name=\"RetentionPolicyPeriod\" xs:type=\"string\" other:internalname=\"retentionPolicy/retentionPeriod\" desc=\"The period of time, in seconds, that objects in the bucket must be retained and cannot be deleted, overwritten, or made noncurrent. The value must be greater than 0 seconds and less than 3,155,760,000 seconds.\" />");
scriptbuilder.append("<attr name=\"RetentionPolicyEffectiveTime\" xs:type=\"datetime\" other:internalname=\"retentionPolicy/effectiveTime\" desc=\"The time from which the retentionPolicy was effective, in RFC 3339 format.\" />");
scriptbuilder.append("<attr name=\"RetentionPolicyIsLocked\" xs:type=\"boolean\" other:internalname=\"retentionPolicy/isLocked\" desc=\"Whether or not the retentionPolicy is locked. If true, the retentionPolicy cannot be removed and the retention period cannot be reduced.\" />");
scriptbuilder.append("<attr name=\"EncryptionDefaultKmsKeyName\" xs:type=\"string\" other:internalname=\"encryption/defaultKmsKeyName\" desc=\"A Cloud KMS key that will be used to encrypt objects inserted into this bucket, if no encryption method is specified.\" />");
scriptbuilder.append("<attr name=\"OwnerEntity\" xs:type=\"string\" other:internalname=\"owner/entity\" desc=\"The entity, in the form project-owner-projectId.\" />");
scriptbuilder.append("<attr name=\"OwnerEntityId\" xs:type=\"string\" other:internalname=\"owner/entityId\" desc=\"The ID for the entity.\" />");
// Another split value: website/mainPageSuffix spans this append and the next, with the break just
// before the slash.
scriptbuilder.append("<attr name=\"WebsiteMainPageSuffix\" xs:type=\"string\" other:internalname=\"website");
scriptbuilder.append("/mainPageSuffix\" desc=\"If the requested object path is missing, the service will ensure the path has a trailing '/', append this suffix, and attempt to retrieve the resulting object. This allows the creation of index.html objects to represent directory pages.\" />");
scriptbuilder.append("<attr name=\"WebsiteNotFoundPage\" xs:type=\"string\" other:internalname=\"website/notFoundPage\" desc=\"If the requested object path is missing, and any mainPageSuffix object is missing, if applicable, the service will return the named object from this bucket as the content for a 404 Not Found result.\" />");
scriptbuilder.append("<attr name=\"LogBucket\" xs:type=\"string\" other:internalname=\"logging/logBucket\" desc=\"The destination bucket where the current bucket's logs should be placed.\" />");
scriptbuilder.append("<attr name=\"LogObjectPrefix\" xs:type=\"string\" other:internalname=\"logging/logObjectPrefix\" desc=\"A prefix for log object names. The default prefix is the bucket name.\" />");
scriptbuilder.append("<attr name=\"VersioningEnabled\" xs:type=\"boolean\" other:internalname=\"versioning/enabled\" desc=\"While set to true, versioning is fully enabled for this bucket.\" />");
scriptbuilder.append("<attr name=\"BillingRequesterPays\" xs:type=\"boolean\" other:internalname=\"billing/requesterPays\" desc=\"When set to true, Requester Pays is enabled for this bucket.\" />");
scriptbuilder.append("</rsb:info>");
// Only repeatelementxpath is set here. Buckets has neither the subrepeatelement nor the
// mirrorbucket setting that the bucket sub-tables above use.
scriptbuilder.append("<rsb:set attr=\"repeatelementxpath\" value=\"/json/items/\" />");
scriptbuilder.append("<rsb:script method=\"GET\">");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoSelect\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("BUCKETS.RSD", script);

scriptbuilder.setLength(0);

// Shares its first nine columns with BucketACLs, with the same names and the same acl/ internal
// names. It adds an Object column and changes Bucket: Bucket now allows only = with filtername
// bucket, and Object takes over the prefix filter with = and LIKE.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"ObjectACLs\" description=\"Returns information for ACLs of a specific object.\">");
scriptbuilder.append("<attr name=\"Id\" key=\"true\" xs:type=\"string\" other:internalname=\"acl/id\" desc=\"The ID of the access-control entry.\" />");
scriptbuilder.append("<attr name=\"Entity\" xs:type=\"string\" other:internalname=\"acl/entity\" desc=\"The entity holding the permission.\" />");
scriptbuilder.append("<attr name=\"Role\" xs:type=\"string\" other:internalname=\"acl/role\" desc=\"The access permission for the entity.\" />");
scriptbuilder.append("<attr name=\"Email\" xs:type=\"string\" other:internalname=\"acl/email\" desc=\"The email address associated with the entity, if any.\" />");
scriptbuilder.append("<attr name=\"EntityId\" xs:type=\"string\" other:internalname=\"acl/entityId\" desc=\"The ID for the entity, if any.\" />");
scriptbuilder.append("<attr name=\"Domain\" xs:type=\"string\" other:internalname=\"acl/domain\" desc=\"The domain associated with the entity, if any.\" />");
scriptbuilder.append("<attr name=\"ProjectTeamNumber\" xs:type=\"string\" other:internalname=\"acl/projectTeam/projectNumber\" desc=\"The project number.\" />");
scriptbuilder.append("<attr name=\"ProjectTeamType\" xs:type=\"string\" other:internalname=\"acl/projectTeam/team\" desc=\"The team type.\" />");
scriptbuilder.append("<attr name=\"ETag\" xs:type=\"string\" other:internalname=\"acl/etag\" desc=\"HTTP 1.1 Entity tag for the access-control entry.\" />");
scriptbuilder.append("<attr name=\"Bucket\" xs:type=\"string\" other:internalname=\"acl/bucket\" desc=\"The name of the bucket.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:filtername=\"bucket\" />");
scriptbuilder.append("<attr name=\"Object\" xs:type=\"string\" other:internalname=\"acl/object\" desc=\"The name of the object.\" other:supportedoperators=\"=,LIKE\" other:filterable=\"true\" other:filtername=\"prefix\" other:partialoperators=\"=\" />");
scriptbuilder.append("</rsb:info>");
// Uses the same repeat and sub-repeat paths as BucketACLs, matching the acl/ prefix of every
// internalname, including acl/object.
scriptbuilder.append("<rsb:set attr=\"repeatelementxpath\" value=\"/json/items/\" />");
scriptbuilder.append("<rsb:set attr=\"subrepeatelement\" value=\"/json/items/acl/\" />");
scriptbuilder.append("<rsb:script method=\"GET\">");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoSelect\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("OBJECTACLS.RSD", script);

scriptbuilder.setLength(0);

// Objects and ObjectVersions declare the same 30 columns in the same order, with the same internal
// names and types. A change to a shared column therefore has to be made in both builders to keep
// them matching. Neither script sets a subrepeatelement.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Objects\" description=\"Returns information for objects inside a specific bucket.\">");
scriptbuilder.append("<attr name=\"Id\" xs:type=\"string\" key=\"true\" other:internalname=\"id\" desc=\"The ID of the object, including the bucket name, object name, and generation number.\" />");
scriptbuilder.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"name\" desc=\"The name of the object. Required if not specified by URL parameter.\" other:supportedoperators=\"=,LIKE\" other:filterable=\"true\" other:filtername=\"prefix\" other:partialoperators=\"=\" />");
// Bucket is filterable with only =, and unlike Name it has no filtername attribute.
scriptbuilder.append("<attr name=\"Bucket\" xs:type=\"string\" other:internalname=\"bucket\" desc=\"The name of the bucket containing this object.\" other:supportedoperators=\"=\" other:filterable=\"true\" />");
scriptbuilder.append("<attr name=\"Generation\" xs:type=\"string\" other:internalname=\"generation\" desc=\"The content generation of this object. Used for object versioning.\" />");
scriptbuilder.append("<attr name=\"MetaGeneration\" xs:type=\"string\" other:internalname=\"metageneration\" desc=\"The version of the metadata for this object at this generation. Used for preconditions and for detecting changes in metadata. A metageneration number is only meaningful in the context of a particular generation of a particular object.\" />");
scriptbuilder.append("<attr name=\"ContentType\" xs:type=\"string\" other:internalname=\"contentType\" desc=\"Content-Type of the object data. If an object is stored without a Content-Type, it is served as application/octet-stream.\" />");
scriptbuilder.append("<attr name=\"TimeCreated\" xs:type=\"datetime\" other:internalname=\"timeCreated\" desc=\"The creation time of the object in RFC 3339 format.\" />");
scriptbuilder.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"updated\" desc=\"The modification time of the object metadata in RFC 3339 format.\" />");
// The TimeDeleted description here and the CacheControl description further down are split
// mid-word across two appends. The text is whole only once the pieces are joined, so edits must
// keep each pair adjacent.
scriptbuilder.append("<attr name=\"TimeDeleted\" xs:type=\"datetime\" other:internalname=\"timeDeleted\" desc=\"The deletion time of the object in RFC 3339 format. Returned if and only if this version of the object is no longer a liv");
scriptbuilder.append("e version, but remains in the bucket as a noncurrent version.\" />");
scriptbuilder.append("<attr name=\"TemporaryHold\" xs:type=\"boolean\" other:internalname=\"temporaryHold\" desc=\"Whether or not the object is subject to a temporary hold.\" />");
scriptbuilder.append("<attr name=\"EventBasedHold\" xs:type=\"boolean\" other:internalname=\"eventBasedHold\" desc=\"Whether or not the object is subject to an event-based hold.\" />");
scriptbuilder.append("<attr name=\"RetentionExpirationTime\" xs:type=\"datetime\" other:internalname=\"retentionExpirationTime\" desc=\"The earliest time that the object can be deleted, based on a bucket's retention policy, in RFC 3339 format.\" />");
scriptbuilder.append("<attr name=\"StorageClass\" xs:type=\"string\" other:internalname=\"storageClass\" desc=\"Storage class of the object.\" />");
scriptbuilder.append("<attr name=\"TimeStorageClassUpdated\" xs:type=\"datetime\" other:internalname=\"timeStorageClassUpdated\" desc=\"The time at which the object's storage class was last changed. When the object is initially created, it will be set to timeCreated.\" />");
scriptbuilder.append("<attr name=\"Size\" xs:type=\"string\" other:internalname=\"size\" desc=\"Content-Length of the data in bytes.\" />");
scriptbuilder.append("<attr name=\"Md5Hash\" xs:type=\"string\" other:internalname=\"md5Hash\" desc=\"MD5 hash of the data; encoded using base64. For more information about using the MD5 hash, see Hashes and ETags: Best Practices.\" />");
scriptbuilder.append("<attr name=\"MediaLink\" xs:type=\"string\" other:internalname=\"mediaLink\" desc=\"Media download link.\" />");
scriptbuilder.append("<attr name=\"ContentEncoding\" xs:type=\"string\" other:internalname=\"contentEncoding\" desc=\"Content-Encoding of the object data.\" />");
scriptbuilder.append("<attr name=\"ContentDisposition\" xs:type=\"string\" other:internalname=\"contentDisposition\" desc=\"Content-Disposition of the object data.\" />");
scriptbuilder.append("<attr name=\"ContentLanguage\" xs:type=\"string\" other:internalname=\"contentLanguage\" desc=\"Content-Language of the object data.\" />");
scriptbuilder.append("<attr name=\"CacheControl\" xs:type=\"string\" other:internalname=\"cacheControl\" desc=\"Cache-Control directive for the object data. If omitted, and the object i");
scriptbuilder.append("s accessible to all anonymous users, the default will be public, max-age=3600.\" />");
scriptbuilder.append("<attr name=\"OwnerEntity\" xs:type=\"string\" other:internalname=\"owner/entity\" desc=\"The entity, in the form user-emailAddress.\" />");
scriptbuilder.append("<attr name=\"OwnerEntityId\" xs:type=\"string\" other:internalname=\"owner/entityId\" desc=\"The ID for the entity.\" />");
scriptbuilder.append("<attr name=\"Crc32c\" xs:type=\"string\" other:internalname=\"crc32c\" desc=\"CRC32c checksum, as described in RFC 4960, Appendix B; encoded using base64 in big-endian byte order. For more information about using the CRC32c checksum, see Hashes and ETags: Best Practices.\" />");
scriptbuilder.append("<attr name=\"ComponentCount\" xs:type=\"integer\" other:internalname=\"componentCount\" desc=\"Number of underlying components that make up a composite object. Components are accumulated by compose operations, counting 1 for each non-composite source object and componentCount for each composite source object. Note: componentCount is included in the metadata for composite objects only.\" />");
scriptbuilder.append("<attr name=\"Etag\" xs:type=\"string\" other:internalname=\"etag\" desc=\"HTTP 1.1 Entity tag for the object.\" />");
scriptbuilder.append("<attr name=\"CustomerEncryptionAlgorithm\" xs:type=\"string\" other:internalname=\"customerEncryption/encryptionAlgorithm\" desc=\"The encryption algorithm.\" />");
scriptbuilder.append("<attr name=\"CustomerEncryptionKeySha256\" xs:type=\"string\" other:internalname=\"customerEncryption/keySha256\" desc=\"SHA256 hash value of the encryption key.\" />");
scriptbuilder.append("<attr name=\"KmsKeyName\" xs:type=\"string\" other:internalname=\"kmsKeyName\" desc=\"Cloud KMS Key used to encrypt this object, if the object is encrypted by such a key.\" />");
scriptbuilder.append("<attr name=\"CustomTime\" xs:type=\"datetime\" other:internalname=\"customTime\" desc=\"CA user-specified timestamp for the object in RFC 3339 format.\" />");
scriptbuilder.append("</rsb:info>");
// As in Buckets, only repeatelementxpath is set, pointing at /json/items/.
scriptbuilder.append("<rsb:set attr=\"repeatelementxpath\" value=\"/json/items/\" />");
scriptbuilder.append("<rsb:script method=\"GET\">");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoSelect\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("OBJECTS.RSD", script);

scriptbuilder.setLength(0);

// The remaining ObjectVersions lines repeat the Objects column list. Its TimeDeleted and
// CacheControl descriptions are also split across appends, at different points from Objects, but
// the joined text is identical.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"ObjectVersions\" description=\"Returns information for object versions inside a specific bucket.\">");
scriptbuilder.append("<attr name=\"Id\" xs:type=\"string\" key=\"true\" other:internalname=\"id\" desc=\"The ID of the object, including the bucket name, object name, and generation number.\" />");
// In ObjectVersions, as in Objects, Id is the key: all versions of an object share its Name. Here
// Name allows only "=" with no prefix filter, while in Objects it also accepts LIKE.
scriptbuilder.append("<attr name=\"Name\" xs:type=\"string\" other:internalname=\"name\" desc=\"The name of the object. Required if not specified by URL parameter.\" other:supportedoperators=\"=\" other:filterable=\"true\" />");
scriptbuilder.append("<attr name=\"Bucket\" xs:type=\"string\" other:internalname=\"bucket\" desc=\"The name of the bucket containing this object.\" other:supportedoperators=\"=\" other:filterable=\"true\" />");
scriptbuilder.append("<attr name=\"Generation\" xs:type=\"string\" other:internalname=\"generation\" desc=\"The content generation of this object. Used for object versioning.\" />");
scriptbuilder.append("<attr name=\"MetaGeneration\" xs:type=\"string\" other:internalname=\"metageneration\" desc=\"The version of the metadata for this object at this generation. Used for preconditions and for detecting changes in metadata. A metageneration number is only meaningful in the context of a particular generation of a particular object.\" />");
scriptbuilder.append("<attr name=\"ContentType\" xs:type=\"string\" other:internalname=\"contentType\" desc=\"Content-Type of the object data. If an object is stored without a Content-Type, it is served as application/octet-stream.\" />");
scriptbuilder.append("<attr name=\"TimeCreated\" xs:type=\"datetime\" other:internalname=\"timeCreated\" desc=\"The creation time of the object in RFC 3339 format.\" />");
scriptbuilder.append("<attr name=\"Updated\" xs:type=\"datetime\" other:internalname=\"updated\" desc=\"The modification time of the object metadata in RFC 3339 format.\" />");
scriptbuilder.append("<attr name=\"TimeDeleted\" xs:type=\"datetime\" other:internalname=\"timeDeleted\" desc=\"The deletion time of the object in RFC 3339 format. Returned if and only if this version of the object is no longer a live version, but remains in the bucket as a noncu");
scriptbuilder.append("rrent version.\" />");
scriptbuilder.append("<attr name=\"TemporaryHold\" xs:type=\"boolean\" other:internalname=\"temporaryHold\" desc=\"Whether or not the object is subject to a temporary hold.\" />");
scriptbuilder.append("<attr name=\"EventBasedHold\" xs:type=\"boolean\" other:internalname=\"eventBasedHold\" desc=\"Whether or not the object is subject to an event-based hold.\" />");
scriptbuilder.append("<attr name=\"RetentionExpirationTime\" xs:type=\"datetime\" other:internalname=\"retentionExpirationTime\" desc=\"The earliest time that the object can be deleted, based on a bucket's retention policy, in RFC 3339 format.\" />");
scriptbuilder.append("<attr name=\"StorageClass\" xs:type=\"string\" other:internalname=\"storageClass\" desc=\"Storage class of the object.\" />");
scriptbuilder.append("<attr name=\"TimeStorageClassUpdated\" xs:type=\"datetime\" other:internalname=\"timeStorageClassUpdated\" desc=\"The time at which the object's storage class was last changed. When the object is initially created, it will be set to timeCreated.\" />");
scriptbuilder.append("<attr name=\"Size\" xs:type=\"string\" other:internalname=\"size\" desc=\"Content-Length of the data in bytes.\" />");
scriptbuilder.append("<attr name=\"Md5Hash\" xs:type=\"string\" other:internalname=\"md5Hash\" desc=\"MD5 hash of the data; encoded using base64. For more information about using the MD5 hash, see Hashes and ETags: Best Practices.\" />");
scriptbuilder.append("<attr name=\"MediaLink\" xs:type=\"string\" other:internalname=\"mediaLink\" desc=\"Media download link.\" />");
scriptbuilder.append("<attr name=\"ContentEncoding\" xs:type=\"string\" other:internalname=\"contentEncoding\" desc=\"Content-Encoding of the object data.\" />");
scriptbuilder.append("<attr name=\"ContentDisposition\" xs:type=\"string\" other:internalname=\"contentDisposition\" desc=\"Content-Disposition of the object data.\" />");
scriptbuilder.append("<attr name=\"ContentLanguage\" xs:type=\"string\" other:internalname=\"contentLanguage\" desc=\"Content-Language of the object data.\" />");
scriptbuilder.append("<attr name=\"CacheControl\" xs:type=\"string\" other:internalname=\"cacheControl\" desc=\"Cache-Control directive for the object data. If omitted, and the object is accessible to all anonymous users, the defaul");
scriptbuilder.append("t will be public, max-age=3600.\" />");
scriptbuilder.append("<attr name=\"OwnerEntity\" xs:type=\"string\" other:internalname=\"owner/entity\" desc=\"The entity, in the form user-emailAddress.\" />");
scriptbuilder.append("<attr name=\"OwnerEntityId\" xs:type=\"string\" other:internalname=\"owner/entityId\" desc=\"The ID for the entity.\" />");
scriptbuilder.append("<attr name=\"Crc32c\" xs:type=\"string\" other:internalname=\"crc32c\" desc=\"CRC32c checksum, as described in RFC 4960, Appendix B; encoded using base64 in big-endian byte order. For more information about using the CRC32c checksum, see Hashes and ETags: Best Practices.\" />");
scriptbuilder.append("<attr name=\"ComponentCount\" xs:type=\"integer\" other:internalname=\"componentCount\" desc=\"Number of underlying components that make up a composite object. Components are accumulated by compose operations, counting 1 for each non-composite source object and componentCount for each composite source object. Note: componentCount is included in the metadata for composite objects only.\" />");
scriptbuilder.append("<attr name=\"Etag\" xs:type=\"string\" other:internalname=\"etag\" desc=\"HTTP 1.1 Entity tag for the object.\" />");
scriptbuilder.append("<attr name=\"CustomerEncryptionAlgorithm\" xs:type=\"string\" other:internalname=\"customerEncryption/encryptionAlgorithm\" desc=\"The encryption algorithm.\" />");
scriptbuilder.append("<attr name=\"CustomerEncryptionKeySha256\" xs:type=\"string\" other:internalname=\"customerEncryption/keySha256\" desc=\"SHA256 hash value of the encryption key.\" />");
scriptbuilder.append("<attr name=\"KmsKeyName\" xs:type=\"string\" other:internalname=\"kmsKeyName\" desc=\"Cloud KMS Key used to encrypt this object, if the object is encrypted by such a key.\" />");
scriptbuilder.append("<attr name=\"CustomTime\" xs:type=\"datetime\" other:internalname=\"customTime\" desc=\"CA user-specified timestamp for the object in RFC 3339 format.\" />");
scriptbuilder.append("</rsb:info>");
// Same tail as the other view scripts: one repeat path, then the GET block calling
// googlecloudstorageadoSelect.
scriptbuilder.append("<rsb:set attr=\"repeatelementxpath\" value=\"/json/items/\" />");
scriptbuilder.append("<rsb:script method=\"GET\">");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoSelect\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("OBJECTVERSIONS.RSD", script);

scriptbuilder.setLength(0);

// Sys_Connect has an empty info block and no inner GET script. Instead of an rsb:call whose output
// is pushed, it holds a single rsb:push naming googlecloudstorageadoTestConnection. It is stored
// with .RSD like the views but has no row in addViewRows.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Connect\" description=\"This is a system table that allows you to test a connection.\"></rsb:info>");
scriptbuilder.append("<rsb:push op=\"googlecloudstorageadoTestConnection\" />");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("SYS_CONNECT.RSD", script);

scriptbuilder.setLength(0);

// Nine procedure scripts share one shape: CopyObject, CreateBucket, DeleteObject, DownloadObject,
// EnableVersioning, MoveObject, SignBlob, SignURL and UploadObject. Each has an info block of
// input and output declarations, an rsb:set of operationName, and a call to
// googlecloudstorageadoExecuteOperation with out="toout" and an rsb:push of toout. They differ
// only in the declarations and the operationName value. Here BucketSource, ObjectSource and
// BucketDestination are required, and ObjectDestination is not.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CopyObject\" description=\"Copies an object from one bucket to another.\"><input name=\"BucketSource\" desc=\"Bucket name where the object to be copied is located.\" xs:type=\"string\" required=\"true\" /><input name=\"ObjectSource\" desc=\"Object name of the object that will be copied.\" xs:type=\"string\" required=\"true\" /><input name=\"BucketDestination\" desc=\"Bucket name where the object will be copied to.\" xs:type=\"string\" required=\"true\" /><input name=\"ObjectDestination\" desc=\"New name of the object in the new bucket. If not specified, the name will be the same.\" xs:type=\"string\" required=\"false\" /><output name=\"Success\" desc=\"Indicator if the stored procedure was successful or not.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"operationName\" value=\"CopyObject\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoExecuteOperation\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("COPYOBJECT.RSB", script);

scriptbuilder.setLength(0);

// PredefinedAcl and PredefinedDefaultObjectAcl list their allowed values in a Values attribute,
// each a comma-separated list with no spaces. Name is the only required input. The outputs are
// Success and the new bucket's Id.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CreateBucket\" description=\"Creates a bucket. The authenticated user must have the storage.buckets.create IAM permission to use this StoredProcedure.\"><input name=\"Name\" desc=\"The name of the new bucket\" xs:type=\"string\" required=\"true\" /><input name=\"PredefinedAcl\" desc=\"Apply a predefined set of access controls to this bucket.\" xs:type=\"string\" Values=\"authenticatedRead,private,projectPrivate,publicRead,publicReadWrite\" /><input name=\"PredefinedDefaultObjectAcl\" desc=\"Apply a predefined set of default object access controls to this bucket.\" xs:type=\"string\" Values=\"authenticatedRead,bucketOwnerFullControl,bucketOwnerRead,private,projectPrivate,publicRead\" /><output name=\"Success\" desc=\"Indicator if the stored procedure was successful or not.\" /><output name=\"Id\" desc=\"The id of the created bucket.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"operationName\" value=\"CreateBucket\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoExecuteOperation\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("CREATEBUCKET.RSB", script);

scriptbuilder.setLength(0);

// Only BucketSource and ObjectSource are required. Generation and the four If precondition inputs
// are typed long and optional. According to their descriptions, 0 given to IfGenerationMatch or
// IfGenerationNotMatch tests for the absence or the presence of a live version.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"DeleteObject\" description=\"Deletes an object from a bucket.\"><input name=\"BucketSource\" xs:type=\"string\" desc=\"Bucket name where the object to be deleted is located.\" required=\"true\" /><input name=\"ObjectSource\" xs:type=\"string\" desc=\"Object name of the object that will be deleted.\" required=\"true\" /><input name=\"Generation\" xs:type=\"long\" desc=\"If present, permanently deletes a specific revision of this object (as opposed to the latest version, the default).\" /><input name=\"IfGenerationMatch\" xs:type=\"long\" desc=\"Makes the operation conditional on whether the object's current generation matches the given value. Setting to 0 makes the operation succeed only if there are no live versions of the object.\" /><input name=\"IfGenerationNotMatch\" xs:type=\"long\" desc=\"Makes the operation conditional on whether the object's current generation does not match the given value. If no live object exists, the precondition fails. Setting to 0 makes the operation succeed only if there is a live version of the object.\" /><input name=\"IfMetagenerationMatch\" xs:type=\"long\" desc=\"Makes the operation conditional on whether the object's current metageneration matches the given value.\" /><input name=\"IfMetagenerationNotMatch\" xs:type=\"long\" desc=\"Makes the operation conditional on whether the object's current metageneration does not match the given value.\" /><output name=\"Success\" xs:type=\"string\" desc=\"Indicator if the stored procedure was successful or not.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"operationName\" value=\"DeleteObject\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoExecuteOperation\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("DELETEOBJECT.RSB", script);

scriptbuilder.setLength(0);

// Only Bucket is required. Encoding declares the values NONE and BASE64, with default BASE64.
// LocalFolderPath carries other:ispath, and Object appears both as an input and as an output name.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"DownloadObject\" description=\"Passes the name of a bucket and object to download.\"><input name=\"Bucket\" desc=\"Bucket name where the object is located.\" xs:type=\"string\" required=\"true\" /><input name=\"Object\" desc=\"Object name for the object to be retrieved. If not specified, all the objects from the specified bucket are retrieved. The format for downloading a specific object from a subfolder is Object='FolderName/SubfolderName/FileName.'\" xs:type=\"string\" required=\"false\" /><input name=\"LocalFolderPath\" desc=\"The path to the local folder that receives the object.\" xs:type=\"string\" required=\"false\" other:ispath=\"true\" /><input name=\"UpdatedStartDate\" desc=\"The start of the date range to download objects. If not specified, objects are downloaded from the beginning until the UpdatedEndDate.\" xs:type=\"datetime\" required=\"false\" /><input name=\"UpdatedEndDate\" desc=\"The end of the date range to download objects. If not specified, objects are downloaded from the specified UpdatedStartDate until the present day.\" xs:type=\"datetime\" required=\"false\" /><input name=\"Encoding\" desc=\"If the LocalFile input is left empty, the data outputs to FileData in the specified encoding.\" values=\"NONE, BASE64\" default=\"BASE64\" /><output name=\"Object\" desc=\"Object name for the object that is downloaded.\" /><output name=\"FileData\" desc=\"The base64encoded object data output, if the OutputFolderPath input is empty.\" /><output name=\"Success\" desc=\"Indicator if the stored procedure was successful or not.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"operationName\" value=\"DownloadObject\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoExecuteOperation\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("DOWNLOADOBJECT.RSB", script);

scriptbuilder.setLength(0);

// The smallest ExecuteOperation script: one required Bucket input and a Success output.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"EnableVersioning\" description=\"Enables object versioning in a specific bucket.\"><input name=\"Bucket\" desc=\"Bucket name where the versioning will be enabled.\" xs:type=\"string\" required=\"true\" /><output name=\"Success\" desc=\"Indicator if the stored procedure was successful or not.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"operationName\" value=\"EnableVersioning\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoExecuteOperation\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("ENABLEVERSIONING.RSB", script);

scriptbuilder.setLength(0);

// The three OAuth scripts call googlecloudstorageadoOAuth with ignoreprefix ggl instead of
// ExecuteOperation. Each declares a wildcard input named * alongside its named inputs. Here
// AuthMode, Prompt and AccessType are marked required but also carry defaults: WEB, SELECT_ACCOUNT
// and OFFLINE.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetOAuthAccessToken\" description=\"Obtains the OAuth access token to be used for authentication with various Google services.\"><input name=\"AuthMode\" desc=\"The type of authentication mode to use.\" default=\"WEB\" required=\"true\" values=\"APP, WEB\" /><input name=\"Verifier\" desc=\"The verifier code returned by Google after permission for the app to connect has been granted.  WEB AuthMode only.\" /><input name=\"Scope\" desc=\"The scope of access to Google APIs.  By default, access to all APIs used by this data provider will be specified.\" /><input name=\"CallbackURL\" desc=\"This field determines where the response is sent. The value of this parameter must exactly match one of the values registered in the APIs Console, including the HTTP or HTTPS schemes, capitalization, and trailing forward slash ('/').\" /><input name=\"Prompt\" desc=\"This field indicates the prompt to present the user. It accepts one of the following values: NONE, CONSENT, SELECT ACCOUNT. The default is SELECT_ACCOUNT, so a given user will be prompted to select the account to connect to. If it is set to CONSENT, the user will see a consent page every time, even if they have previously given consent to the application for a given set of scopes. Lastly, if it is set to NONE, no authentication or consent screens will be displayed to the user.\" default=\"SELECT_ACCOUNT\" required=\"true\" /><input name=\"AccessType\" desc=\"This field indicates if your application needs to access a Google API when the user is not present at the browser. This parameter defaults to OFFLINE. If your application needs to refresh access tokens when the user is not present at the browser, then use OFFLINE. This will result in your application obtaining a refresh token the first time your application exchanges an authorization code for a user.\" default=\"OFFLINE\" required=\"true\" values=\"ONLINE,OFFLINE\" /><input name=\"State\" desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to Google authorization server and back. Uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" /><input name=\"*\" /><output name=\"OAuthAccessToken\" desc=\"The authentication token returned from Google. This can be used in subsequent calls to other operations for this particular service.\" /><output name=\"OAuthRefreshToken\" desc=\"A token that may be used to obtain a new access token.\" /><output name=\"ExpiresIn\" desc=\"The remaining lifetime on the access token.\" /></rsb:info>");
// Both access-token scripts name googleauthGetOAuthAccessToken as the operation. This one sets
// grant_type to CODE, while RefreshOAuthAccessToken sets REFRESH.
scriptbuilder.append("<rsb:set attr=\"grant_type\" value=\"CODE\" />");
scriptbuilder.append("<rsb:set attr=\"operation\" value=\"googleauthGetOAuthAccessToken\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoOAuth\" out=\"toout\" ignoreprefix=\"ggl\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("GETOAUTHACCESSTOKEN.RSB", script);

scriptbuilder.setLength(0);

// Sets response_type rather than grant_type and names googleauthGetOAuthAuthorizationURL. Its only
// declared output is URL, and it has no Verifier or AuthMode input.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetOAuthAuthorizationURL\" description=\"Obtains the OAuth authorization URL used for authentication with various Google services.\"><input name=\"Scope\" desc=\"The scope of access to Google APIs.  By default, access to all APIs used by this data provider will be specified.\" /><input name=\"CallbackURL\" desc=\"This field determines where the response is sent. The value of this parameter must exactly match one of the values registered in the APIs Console, including the HTTP or HTTPS schemes, case, and trailing forward slash ('/').\" /><input name=\"Prompt\" desc=\"This field indicates the prompt to present the user. It accepts one of the following values: NONE, CONSENT, SELECT ACCOUNT. The default is SELECT_ACCOUNT, so a given user will be prompted to select the account to connect to. If it is set to CONSENT, the user will see a consent page every time, even if they have previously given consent to the application for a given set of scopes. Lastly, if it is set to NONE, no authentication or consent screens will be displayed to the user.\" default=\"SELECT_ACCOUNT\" required=\"true\" /><input name=\"AccessType\" desc=\"This field indicates if your application needs to access a Google API when the user is not present at the browser. This parameter defaults to OFFLINE. If your application needs to refresh access tokens when the user is not present at the browser, then use OFFLINE. This will result in your application obtaining a refresh token the first time your application exchanges an authorization code for a user.\" default=\"OFFLINE\" required=\"true\" Values=\"ONLINE,OFFLINE\" /><input name=\"State\" desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to the Google authorization server and back. Possible uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" /><input name=\"*\" /><output name=\"URL\" desc=\"The URL to complete user authentication.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"response_type\" value=\"CODE\" />");
scriptbuilder.append("<rsb:set attr=\"Operation\" value=\"googleauthGetOAuthAuthorizationURL\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoOAuth\" out=\"toout\" ignoreprefix=\"ggl\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("GETOAUTHAUTHORIZATIONURL.RSB", script);

scriptbuilder.setLength(0);

// Takes the same four inputs as CopyObject, with the same required flags. Only the descriptions
// and the operationName MoveObject differ.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"MoveObject\" description=\"Moves an object from one bucket to another.\"><input name=\"BucketSource\" desc=\"Bucket name where the object to be moved is located.\" xs:type=\"string\" required=\"true\" /><input name=\"ObjectSource\" desc=\"Object name of the object that will be moved.\" xs:type=\"string\" required=\"true\" /><input name=\"BucketDestination\" desc=\"Bucket name where the object will be moved to.\" xs:type=\"string\" required=\"true\" /><input name=\"ObjectDestination\" desc=\"New name of the object in the new bucket. If not specified, the name will be the same.\" xs:type=\"string\" required=\"false\" /><output name=\"Success\" desc=\"Indicator if the stored procedure was successful or not.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"operationName\" value=\"MoveObject\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoExecuteOperation\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("MOVEOBJECT.RSB", script);

scriptbuilder.setLength(0);

// OAuthRefreshToken is both the one required named input and one of the three outputs.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"RefreshOAuthAccessToken\" description=\"Obtains the OAuth access token to be used for authentication with various Google services.\"><input name=\"OAuthRefreshToken\" desc=\"The refresh token returned from the original authorization code exchange.\" required=\"true\" /><input name=\"*\" /><output name=\"OAuthAccessToken\" desc=\"The authentication token returned from Google. This can be used in subsequent calls to other operations for this particular service.\" /><output name=\"OAuthRefreshToken\" desc=\"The authentication token returned from Google. This can be used in subsequent calls to other operations for this particular service.\" /><output name=\"ExpiresIn\" desc=\"The remaining lifetime on the access token.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"grant_type\" value=\"REFRESH\" />");
scriptbuilder.append("<rsb:set attr=\"Operation\" value=\"googleauthGetOAuthAccessToken\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoOAuth\" out=\"toout\" ignoreprefix=\"ggl\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("REFRESHOAUTHACCESSTOKEN.RSB", script);

scriptbuilder.setLength(0);

// RequestInformation and ServiceAccountEmail are required, and RequestInformation and Delegates
// are marked issensitive. The outputs are Success, KeyId and SignedBlob, all typed string.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SignBlob\" description=\"Create a signature from a string-to-sign or policy document. Requires one of the following OAuth scopes: https://www.googleapis.com/auth/iam or https://www.googleapis.com/auth/cloud-platform\"><input name=\"RequestInformation\" xs:type=\"string\" desc=\"Is a string-to-sign or a policy document. The data can be in raw format or base64 encoded.\" issensitive=\"true\" required=\"true\" /><input name=\"ServiceAccountEmail\" xs:type=\"string\" desc=\"The email address or the unique id of the service account you want to use to create the signature.\" required=\"true\" /><input name=\"Delegates\" xs:type=\"string\" desc=\"The sequence of service accounts separated by a comma in a delegation chain.\" issensitive=\"true\" /><output name=\"Success\" xs:type=\"string\" desc=\"Indicator if the stored procedure was successful or not.\" /><output name=\"KeyId\" xs:type=\"string\" desc=\"The ID of the key used to sign the blob.\" /><output name=\"SignedBlob\" xs:type=\"string\" desc=\"The signature for the blob. Does not include the original blob. A base64-encoded string.\" /></rsb:info>");
// operationName here is signBlob with a lower-case s, while the title and the key use SignBlob. It
// is the only ExecuteOperation script whose operationName differs in case from its title, so keep
// the value exactly as written.
scriptbuilder.append("<rsb:set attr=\"operationName\" value=\"signBlob\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoExecuteOperation\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("SIGNBLOB.RSB", script);

scriptbuilder.setLength(0);

// Bucket, Object and ExpiresIn are required. RequestMethod defaults to GET and Location to auto.
// Cert, CertPassword and PrivateKey are marked issensitive. ExpiresIn takes the
// day-hour-minute-second form given in its description, for example 1d2h3m4s, with 7d0h0m0s stated
// as the maximum.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SignURL\" description=\"Uploads objects in a single operation. Use the SimpleUploadLimit connection property to adjust the threshold in bytes in order to perform a multipart upload.\"><input name=\"Bucket\" xs:type=\"string\" desc=\"The bucket name where the object resides.\" required=\"true\" /><input name=\"Object\" xs:type=\"string\" desc=\"The name of the object to generate the SignedURL for.\" required=\"true\" /><input name=\"RequestMethod\" xs:type=\"string\" desc=\"The method that the signed request will use.\" Default=\"GET\" /><input name=\"Location\" xs:type=\"string\" desc=\"Location of the specified bucket.\" Default=\"auto\" /><input name=\"ActiveDateTime\" xs:type=\"string\" desc=\"The dateTime when the SignedURL will become active. If not specified the current dateTime will be used.\" /><input name=\"Query\" xs:type=\"string\" desc=\"The query string that must be included when using the SignedURL,if not specified no query string will be used.\" /><input name=\"CustomHeaders\" xs:type=\"string\" desc=\"A comma separated list of name=value of the headers to use with the SignedURL, if not specified not custom headers will be used.\" /><input name=\"ExpiresIn\" xs:type=\"string\" desc=\"The expiration time for the SignedURL it should be in the format: 1d2h3m4s, the maximum value is 7d0h0m0s\" required=\"true\" /><input name=\"HmacAccessKey\" xs:type=\"string\" desc=\"The Hmac access key.\" /><input name=\"HmacSecret\" xs:type=\"string\" desc=\"The Hmac secret.\" /><input name=\"Cert\" xs:type=\"string\" desc=\"The certificate in JSON or P12 format used for RSA signature.\" issensitive=\"true\" /><input name=\"Authorizer\" xs:type=\"string\" desc=\"The authorizer of the certificate in P12 format or private key generated from the service account for RSA signature.\" /><input name=\"CertPassword\" xs:type=\"string\" desc=\"The password for accessing the certificate that stores the private key when it requires a password for RSA signature. If a password is not required, leave this property blank.\" issensitive=\"true\" /><input name=\"Subject\" xs:type=\"string\" desc=\"The user subject for which the application is requesting delegated access to use for RSA signature.\" /><input name=\"PrivateKey\" xs:type=\"string\" desc=\"The private key generated from the service account.\" issensitive=\"true\" /><output name=\"Success\" xs:type=\"string\" desc=\"Indicator if the stored procedure was successful or not.\" /><output name=\"SignedURL\" xs:type=\"string\" desc=\"Returns a signedUrl which can be used to download the resource.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"operationName\" value=\"SignURL\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoExecuteOperation\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("SIGNURL.RSB", script);

scriptbuilder.setLength(0);

// Only Bucket is required. ContentStream is marked streaminput, and LocalFilePath carries ispath,
// order 1 and parentElement ObjectInformationAggregate. GetSignedUrl is a boolean defaulting to
// false, and ExpiresIn uses the same form as in SignURL.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"UploadObject\" description=\"Uploads objects in a single operation. Use the SimpleUploadLimit connection property to adjust the threshold in bytes in order to perform a multipart upload.\"><input name=\"Bucket\" desc=\"Bucket name where the object will be uploaded.\" xs:type=\"string\" required=\"true\" /><input name=\"ContentStream\" desc=\"The content as InputStream to be uploaded when LocalFilePath or ObjectInformationAggregate is not specified.\" xs:type=\"string\" streaminput=\"true\" /><input name=\"ObjectName\" desc=\"The name of the uploaded object. It should be specified only when uploading the content as InputStream.\" xs:type=\"string\" /><input name=\"FolderPath\" desc=\"The path to the folder that will receive the data of the object.\" xs:type=\"string\" required=\"false\" /><input name=\"LocalFilePath\" desc=\"The path to the file that will be uploaded in the bucket. If this is a path to a folder, then all the files in the folder will be uploaded in the bucket.\" xs:type=\"string\" required=\"false\" other:ispath=\"true\" other:order=\"1\" other:parentElement=\"ObjectInformationAggregate\" /><input name=\"ContentType\" desc=\"Content-Type of the object data.\" xs:type=\"string\" required=\"false\" /><input name=\"ObjectInformationAggregate\" desc=\"An aggregate representing the object information. Can be in the form of XML, JSON or a #TEMP table.\" xs:type=\"string\" required=\"false\" /><input name=\"GetSignedUrl\" desc=\"Whether to return a signedURL. Only available when OAuthJWTCert is set.\" xs:type=\"boolean\" required=\"false\" Default=\"false\" /><input name=\"ExpiresIn\" desc=\"The expiration time for the SignedURL it should be in the format: 1d2h3m4s, the maximum value is 7d0h0m0s\" /><output name=\"Object\" desc=\"Object name for the object that is uploaded.\" /><output name=\"Success\" desc=\"Indicator if the stored procedure was successful or not.\" /><output name=\"SignedURL\" desc=\"Returns a signedUrl which can be used to download the resource.\" /></rsb:info>");
scriptbuilder.append("<rsb:set attr=\"operationName\" value=\"UploadObject\" />");
scriptbuilder.append("<rsb:call op=\"googlecloudstorageadoExecuteOperation\" out=\"toout\">");
scriptbuilder.append("<rsb:push item=\"toout\" />");
scriptbuilder.append("</rsb:call>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("UPLOADOBJECT.RSB", script);

scriptbuilder.setLength(0);
// The next three procedure scripts put the opening rsb:script tag in its own append. Each marks
// its info block other:ishidden true with an empty description and ends with a single rsb:push of
// a core operation rather than a call.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
scriptbuilder.append("<rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">");
scriptbuilder.append("<input name=\"ProductKey\" required=\"true\" desc=\"The product key to be activated.\" />");
scriptbuilder.append("<input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" />");
scriptbuilder.append("</rsb:info>");
// SYS_ACTIVATELICENSE and SYS_INSTALLTRIALLICENSE push the same coreInstallLicense operation and
// differ only in their declared inputs. This one takes ProductKey and FileLocation; the other
// takes Name, Email and FileLocation. All of these inputs are required.
scriptbuilder.append("<rsb:push op=\"coreInstallLicense\" />");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("SYS_ACTIVATELICENSE.RSB", script);

scriptbuilder.setLength(0);
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
scriptbuilder.append("<rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">");
// CacheType lists its allowed values: All, Tables, Views, TableColumns, Procedures and
// ProcedureParameters. Neither CacheType nor Name is required.
scriptbuilder.append("<input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />");
scriptbuilder.append("<input name=\"Name\" desc=\"The table or procedure name.\" />");
scriptbuilder.append("</rsb:info>");
scriptbuilder.append("<rsb:push op=\"coreClearMetadataCache\" />");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("SYS_CLEARMETADATACACHE.RSB", script);

scriptbuilder.setLength(0);
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
scriptbuilder.append("<rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">");
scriptbuilder.append("<input name=\"Name\" required=\"true\" desc=\"The user name.\" />");
scriptbuilder.append("<input name=\"Email\" required=\"true\" desc=\"The user email address.\" />");
scriptbuilder.append("<input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" />");
scriptbuilder.append("</rsb:info>");
scriptbuilder.append("<rsb:push op=\"coreInstallLicense\" />");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("SYS_INSTALLTRIALLICENSE.RSB", script);

scriptbuilder.setLength(0);

// sys_extensionColumns is marked isinternal rather than ishidden. It holds only an info block with
// one NextPageToken attribute: type string, columnsize 255 and other:extension api_call. It
// contains no call or push. Its title is lower-case, but its key is upper case like every other
// key.
scriptbuilder.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">");
scriptbuilder.append("<attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />");
scriptbuilder.append("</rsb:info>");
scriptbuilder.append("</rsb:script>");
script = scriptbuilder.toString();
scripts.put("SYS_EXTENSIONCOLUMNS.RSD", script);
	}


    /**
    * Gets a script based on its name.
    *
    * @param name The name of the script
    * @return The script or null if none exists
    */
    public String getScript(String name) {
        // Stays null unless a non-empty name is found. A null name, an empty name and an unknown
        // name all return null rather than throwing.
        String result = null;
        if (name != null && name.length()>0) {
            // Upper-casing makes the lookup case-insensitive against the stored keys:
            // "buckets.rsd", "Buckets.RSD" and "BUCKETS.RSD" all become BUCKETS.RSD. The suffix is
            // part of the key, so "Buckets" without .rsd finds nothing.
            String key = name.toUpperCase();
            // Reads the instance field. For a known provider that is the shared static table; for
            // an unknown provider it is the empty default map, so every lookup on such a registry
            // returns null.
            if (scripts.containsKey(key)){
                result = scripts.get(key);
            }
        }
        return result;
    }

    /**
     * Returns the view metadata rows.
     * @return The view rows, empty if none exist
     */
    public List<String[]> getViews() {
        // Returns the list itself, not a copy. For a known provider it is the same list held in
        // viewsByProvider and shared by every registry for that provider, so adding or removing
        // rows through it changes what all of them return. A registry for an unknown provider
        // returns its own empty list.
        return views;
    }

    /**
    * Checks if a script exists
    *
    * @param name The name of the script
    * @return true if script exists false otherwise
    */
    public boolean hasScript(String name) {
        // Delegates to getScript and inherits its rules: false for a null, empty or unknown name,
        // and case-insensitive matching otherwise.
        return getScript(name) != null;
    }

    /**
    * Obtains names of all available scripts
    *
    * @return An array of script names
    */
    public String[] getScriptNames() {
        // Names come back as stored, upper-cased and with their .RSD or .RSB suffix. Their order
        // is the Hashtable's enumeration order, which depends on hashing and not on the order of
        // the puts in the static block.
        Enumeration<String> keys = scripts.keys();
        // The array is sized from size() before enumerating, which needs the map to stay unchanged
        // in between. That holds because nothing in this class adds to the map after the static
        // block. For an unknown provider size() is 0 and an empty array is returned.
        String[] names = new String[scripts.size()];
        int i = 0;
        while (keys.hasMoreElements()) {
            names[i++] = keys.nextElement();
        }
        return names;
    }

    /**
     * Per-instance references, empty by default. forProvider overwrites both with the shared
     * static objects when the provider is known. A registry for an unknown provider keeps these
     * empty collections.
     */
    private List<String[]> views = new ArrayList<String[]>();
    private Hashtable<String, String> scripts = new Hashtable<String,String>();

    /**
     * Gets the default registry metadata
     * @return The registry
     */
    public static CloudStorageScriptRegistry getDefault() throws ProviderException {
        // Passes the same spelling that was upper-cased for the registered key, so this always
        // finds the static tables. The throws clause still means callers must handle
        // ProviderException.
        return forProvider("GoogleCloudStorage");
    }

    /**
     * Determines whether scripts are supported for the given provider
     * @param providerName The name of the provider
     * @return true scripts are supported false otherwise
     */
    public static boolean isSupported(String providerName) {
        // Upper-cases before the lookup, so "googlecloudstorage" and "GOOGLECLOUDSTORAGE" both
        // return true. A null name throws NullPointerException from toUpperCase rather than
        // returning false.
        String key = providerName.toUpperCase();
        return scriptsByProvider.containsKey(key);
    }

    /**
     * Creates a registry instance for the specified provider
     * @param providerName The name of the provider
     * @return The registry
     */
    public static CloudStorageScriptRegistry forProvider(String providerName) throws ProviderException {
        // A null providerName throws NullPointerException here. Any other name is accepted, and an
        // unknown one is not an error: it yields a registry with no scripts and no views.
        String key = providerName.toUpperCase();
        CloudStorageScriptRegistry registry = new CloudStorageScriptRegistry();

        // Both static maps are filled in the static block under the same upper-cased key,
        // GOOGLECLOUDSTORAGE. So whenever the scripts map holds the key, the views map does too,
        // and views is never set to null here.
        if (scriptsByProvider.containsKey(key)) {
            // Assigns the shared static Hashtable and list rather than copying them, so every
            // registry for this provider reads the same table and the same list.
            registry.scripts = scriptsByProvider.get(key);
            registry.views = viewsByProvider.get(key);
        }


        return registry;
    }

    /**
     * Uses the same upper-cased key as the script table, so forProvider finds scripts and views
     * under one key. The list is registered before addViewRows fills it, which works because the
     * map holds the list reference and sees rows added afterwards.
     */
    private static void initViewMetadata() {
        String providerName = "GoogleCloudStorage".toUpperCase();

        List<String[]> views = new ArrayList<String[]>();
        viewsByProvider.put(providerName, views);

        addViewRows(views);
    }

    /**
     * Each row is five strings: the kind VIEW, then the name-value pairs title and description.
     * The seven titles and descriptions repeat, word for word, the title and description
     * attributes of the seven view scripts' info blocks. A renamed or reworded view must therefore
     * be changed in both places to keep getViews consistent with getScript.
     */
    private static void addViewRows(List<String[]> metadata) {
        
// Rows are added in the same order as the view scripts are put. The ArrayList keeps that order in
// getViews, unlike getScriptNames, whose order follows the Hashtable.
metadata.add(new String[]{ "VIEW", "title", "BucketACLs", "description", "Returns information for ACLs of a specific bucket." });
metadata.add(new String[]{ "VIEW", "title", "BucketCORS", "description", "Returns information for CORS of a specific bucket." });
metadata.add(new String[]{ "VIEW", "title", "BucketLifecycle", "description", "Returns information about lifecycle of a specific bucket." });
metadata.add(new String[]{ "VIEW", "title", "Buckets", "description", "Returns information for buckets. Buckets are used to store objects, which consist of data and its metadata." });
metadata.add(new String[]{ "VIEW", "title", "ObjectACLs", "description", "Returns information for ACLs of a specific object." });
metadata.add(new String[]{ "VIEW", "title", "Objects", "description", "Returns information for objects inside a specific bucket." });
// Sys_Connect and sys_extensionColumns are also stored with .RSD but have no row here, so the list
// covers only these seven views.
metadata.add(new String[]{ "VIEW", "title", "ObjectVersions", "description", "Returns information for object versions inside a specific bucket." });
    }
}
