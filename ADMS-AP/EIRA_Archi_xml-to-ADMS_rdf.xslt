<!-- Open Group exchange format to ADMS RDF -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
  xmlns:a="http://www.opengroup.org/xsd/archimate/3.0/" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
  xmlns:rdf="http://www.w3.org/1999/02/22-rdf-syntax-ns#" xmlns:adms="http://www.w3.org/ns/adms#"
  xmlns:dct="http://purl.org/dc/terms/" exclude-result-prefixes="a xsi">
  <xsl:template match="/a:model">
    <rdf:RDF>
      <adms:AssetRepository rdf:about="#{@identifier}">
        <dct:title><xsl:value-of select="a:name"/></dct:title>
      </adms:AssetRepository>
      <xsl:for-each select="a:elements/a:element">
        <adms:Asset rdf:about="#{@identifier}">
          <dct:title><xsl:value-of select="a:name"/></dct:title>
          <dct:type><xsl:value-of select="@xsi:type"/></dct:type>
        </adms:Asset>
      </xsl:for-each>
    </rdf:RDF>
  </xsl:template>
</xsl:stylesheet>
