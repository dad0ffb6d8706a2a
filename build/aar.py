#!/usr/bin/env python3
"""AAR step: unpack each AAR, jetify SmartRefreshLayout, put every AAR's classes into the
class output. Usage: aar.py AAR_DIR CLASSES_DIR CLASSPATH (AAR_DIR holds the .aar files; each is unpacked
into a folder of its name)."""
import os, subprocess, sys, zipfile

aar_dir, classes, cp = sys.argv[1:4]
here = os.path.dirname(os.path.abspath(__file__))
aars = sorted(f[:-4] for f in os.listdir(aar_dir) if f.endswith('.aar'))
stamp = os.path.join(aar_dir, '.done')
if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars) and os.path.isdir(classes):
    sys.exit(0)
for a in aars:
    with zipfile.ZipFile(os.path.join(aar_dir, a + '.aar')) as z:
        z.extractall(os.path.join(aar_dir, a))

jar = os.path.join(aar_dir, 'refresh-layout-kernel', 'classes.jar')
if os.path.exists(jar):
    os.rename(jar, jar + '.orig')
    subprocess.run(['java', '-cp', cp, os.path.join(here, 'Jetify.java'), jar + '.orig', jar], check=True)

os.makedirs(classes, exist_ok=True)
for a in aars:
    root = os.path.join(aar_dir, a)
    jars = [os.path.join(root, 'classes.jar')]
    libs = os.path.join(root, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for j in jars:
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                z.extractall(classes, [n for n in z.namelist()
                                       if n.endswith('.kotlin_module') or n.endswith('.class')
                                       and not n.startswith('META-INF/') and n != 'module-info.class'])
open(stamp, 'w').write('\n'.join(aars))
