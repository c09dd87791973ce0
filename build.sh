set -e
mvn -q test-compile
m=~/.m2/repository a=14-robolectric-10818077
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes; jar x)
awk '/class /{t=$5}/int /{split($4,a,/[=;]/);print "com.seldaza.picks:"t"/"a[1]" = "a[2]}' src/main/java/com/seldaza/picks/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/$a/android-all-$a.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
mvn surefire:test
