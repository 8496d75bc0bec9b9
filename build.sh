#!/bin/sh -e
mvn -q dependency:copy-dependencies
cd target
cp -r ../src/main/* .
awk 'BEGIN{print "<resources>"} /class/{t=$5} / int /{if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"; printf "<public type=\"%s\" name=\"%s\" id=\"%.10s\"/>\n",t,$4,$6} END{print "</resources>"}' java/*/*/*/R.java >res/values/public.xml
aapt p -f -M AndroidManifest.xml -S res -I dependency/android-all-* -F res.apk
unzip -p dependency/monitor-* classes.jar >m.jar
unzip -qo m.jar -d test-classes
cd ..
mvn test
