/*
 * Builds and pages a list request for a storage service. prepareRequest resolves the bucket for
 * object queries, builds a fields selector from the selected columns, and sets the project, the
 * page token and the versions flag before the base class runs. buildFieldsSelector sets
 * mappedField and useRawItems, and buildMappings and onRow read them. buildMappings maps each
 * column to a JSON path and sets the URL, the GET method and the result path. onRow stores the
 * first next page token it sees into paging and flushes the connection for each row that carries
 * the mapped field, or for every row when there is no mapped field.
 */
package QuadeZo;

public class StorageObjectQuery extends ObjectQueryBase {

  private boolean rowsFetched;
  
  private String mappedField = null;
  
  private boolean useRawItems = false;
 
  @Override
  protected void prepareRequest() throws StorageException {
    // The bucket is set only for object type queries.
    this.resolveBucket();
    this.buildFieldsSelector();
    ((RequestBuilder)this.request).setProject(this.params.getValue("ProjectId"));
    
    // A non-empty rows@next parameter continues from the page that ended the previous request.
    if (!StorageUtils.isEmpty(this.params.getValue("rows@next")))
      ((RequestBuilder)this.request).setPageToken(this.params.getValue("rows@next"));
    
    if (StorageUtils.matches(this.objectType, "objectversions"))
      ((RequestBuilder)this.request).setVersions(true); 
    
    super.prepareRequest();
  }

  @Override
  public void buildMappings() throws StorageException {
    // This is cleared so that onRow stores only the first next page token of this pass.
    this.rowsFetched = false;
    
    for (ColumnInfo column : this.metadata.getColumns()) {
      if (!StorageUtils.isEmpty(column.getAttribute("other:internalname")))
        addMapping(this.params, column.getName(), this.params.getValue("repeatelementxpath") + column.getAttribute("other:internalname")); 
    } 
    // This fills rows@next on each row, and onRow reads it.
    addMapping(this.params, "rows@next", "/json/nextPageToken/");
    if (StorageUtils.toBoolean(this.params.getValue("mirrorbucket"), false))
      addMapping(this.params, "Bucket", "/json/items/name"); 
    this.url = this.baseUrl + this.request.getUrl();
    this.httpMethod = "get";
    // With raw items, the whole /json document is read instead of the repeated element path.
    if (this.useRawItems) {
      this.path = "/json";
    } else {
      this.path = this.params.getValue("repeatelementxpath");
    } 
  }

  @Override
  public void onRow(ResultRow a_row) throws StorageException {
    // Later rows usually repeat the same token, so only the first non-empty one is passed to
    // paging.
    if (!StorageUtils.isEmpty(a_row.getValue("rows@next")) && !this.rowsFetched) {
      this.paging.setPageToken(a_row.getValue("rows@next"));
      this.rowsFetched = true;
    } 
    
    // Rows with an empty value for the mapped field are not flushed.
    if (this.mappedField == null || !StorageUtils.isEmpty(a_row.getValue(this.mappedField)))
      this.connection.flush(); 
  }

  /**
   * Takes the bucket from the query condition, the stored config or the
   * first bucket of the account.
   */
  private void resolveBucket() throws StorageException {
    // The bucket comes from the query condition first, then from the stored config, and last from
    // the first bucket the account lists.
    if (StorageUtils.matchesType(this.objectType, "object", true)) {
      ConfigStore config = ConfigHelper.forConnection(this.connection);
      String bucket = ParamLookup.find((ConnectionSettings)this.context.getSettings().getCondition(), "bucket");
      if (StorageUtils.isEmpty(bucket)) {
        bucket = (String)ConfigHelper.getConfig(config, "bucket");
        if (StorageUtils.isEmpty(bucket)) {
          // The looked-up bucket is saved to the config, so later calls skip this query.
          ResultRow[] rows = ConfigHelper.runQuery("SELECT Name FROM Buckets LIMIT 1", this.service);
          if (rows.length <= 0)
            throw ErrorFactory.createError("No bucket found in your account."); 
          bucket = rows[0].getValue("name");
          ConfigHelper.setConfig(config, "bucket", bucket);
        } 
      } 
      ((RequestBuilder)this.request).setBucket(bucket);
    } 
  }

  /**
   * Builds the fields selector of the request from the selected columns.
   */
  private void buildFieldsSelector() throws StorageException {
    StringBuilder stringBuilder;
    boolean mappedFieldSelected = false;
    boolean hasMappedField = false;
    // Each of these object types has one field that a row must carry to be flushed in onRow.
    if (StorageUtils.matches(this.objectType, "bucketlifecycle")) {
      this.mappedField = "actionstorageclass";
    } else if (StorageUtils.matches(this.objectType, "bucketcors")) {
      this.mappedField = "maxageseconds";
    } else if (StorageUtils.matches(this.objectType, "objectacls")) {
      this.mappedField = "object";
    } 
    if (!StorageUtils.isEmpty(this.mappedField))
      hasMappedField = true; 
    // A versions query filtered by name sets no fields selector and reads raw items.
    if (StorageUtils.matches(this.objectType, "objectversions") && ParamLookup.find((ConnectionSettings)this.context.getSettings().getCondition(), "name") != null) {
      this.useRawItems = true;
    } else {
      stringBuilder = new StringBuilder("items(");
      ColumnRefList columns = this.context.getSettings().getColumns();
      for (int index = 0; index < columns.size(); index++) {
        String fieldName;
        ColumnRef column = (ColumnRef) columns.get(index);
        // The fieldname attribute wins over internalname. A column with neither adds nothing to
        // the selector.
        if (StorageUtils.isEmpty(this.metadata.getColumn(column.getName()).getAttribute("other:fieldname"))) {
          fieldName = this.metadata.getColumn(column.getName()).getAttribute("other:internalname");
        } else {
          fieldName = this.metadata.getColumn(column.getName()).getAttribute("other:fieldname");
        } 
        // A comma goes before every field but the first one written.
        if (!StorageUtils.isEmpty(fieldName)) {
          if (stringBuilder.charAt(stringBuilder.length() - 1) != '(')
            stringBuilder.append(","); 
          stringBuilder.append(fieldName);
        } 
        if (hasMappedField && StorageUtils.matches(column.getName(), this.mappedField))
          mappedFieldSelected = true; 
      } 
      // The mapped field is requested even when it was not selected, so that onRow can test it.
      // For example, selected fields a and b with mapped field c give
      // "items(a,b,c),nextPageToken".
      if (hasMappedField && !mappedFieldSelected) {
        String fieldName;
        if (StorageUtils.isEmpty(this.metadata.getColumn(this.mappedField).getAttribute("other:fieldname"))) {
          fieldName = this.metadata.getColumn(this.mappedField).getAttribute("other:internalname");
        } else {
          fieldName = this.metadata.getColumn(this.mappedField).getAttribute("other:fieldname");
        } 
        if (stringBuilder.charAt(stringBuilder.length() - 1) != '(')
          stringBuilder.append(",");
        stringBuilder.append(fieldName);
      } 
      stringBuilder.append("),nextPageToken");
      ((RequestBuilder)this.request).setFields(stringBuilder.toString());
    } 
  }
}
